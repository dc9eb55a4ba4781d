/*
 * Toggles play and pause on the fragment's video through PlaybackToggleConsumer, acting only when
 * the presenter holds a video view.
 */
package app.editor.video.frame.ui;

import android.view.View;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;
import com.tools.screenshot.player.VideoViewPresenter;

import app.player2.PlaybackToggleConsumer;

public final class PlayClickListener implements View.OnClickListener {

    public final VideoFrameExtractorFragment fragment;

    public PlayClickListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoViewPresenter videoViewPresenter = this.fragment.videoViewPresenter;
        // getVideoView() returns an Optional, so a click before the video view exists does
        // nothing.
        videoViewPresenter.getVideoView().ifPresent(new PlaybackToggleConsumer(videoViewPresenter));
    }
}

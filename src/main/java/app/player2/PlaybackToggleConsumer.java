/*
 * Flips play and pause for a VideoView: a playing view is paused through the presenter; otherwise
 * the presenter's own video view is started and the button shows the pause icon.
 */
package app.player2;

import android.widget.VideoView;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;
import com.tools.screenshot.player.VideoViewPresenter;

import java.util.function.Consumer;

import java.util.Objects;

public final class PlaybackToggleConsumer implements Consumer {
    public final VideoViewPresenter presenter;

    @Override
    public final void accept(Object obj) {
        VideoViewPresenter presenter = this.presenter;
        VideoView videoView = (VideoView) obj;
        Objects.requireNonNull(presenter);
        if (videoView.isPlaying()) {
            presenter.pause();
        } else {
            // The view that gets started comes from the presenter's Optional, not from the
            // argument.
            presenter.getVideoView().ifPresent(VideoView::start);
            // The presenter's viewer must be a VideoFrameExtractorFragment, or this cast throws.
            VideoFrameExtractorFragment fragment = (VideoFrameExtractorFragment) presenter.viewer;
            fragment.binding.playPauseButton.setImageResource(R.drawable.ic_pause_black_24dp);
        }
    }

    public PlaybackToggleConsumer(VideoViewPresenter presenter) {
        this.presenter = presenter;
    }
}

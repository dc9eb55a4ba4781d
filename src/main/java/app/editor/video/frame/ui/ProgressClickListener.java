/*
 * Captures a frame at the current playback point: the VideoView's position in milliseconds goes to
 * SeekConsumer, which asks the view model for that frame.
 */
package app.editor.video.frame.ui;

import android.view.View;
import android.widget.VideoView;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import java.util.Optional;

public final class ProgressClickListener implements View.OnClickListener {

    public final VideoFrameExtractorFragment fragment;

    public ProgressClickListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onClick(View view) {
        // videoView stays null until PlayerSetup runs; until then the click does nothing.
        Optional.ofNullable(this.fragment.videoViewPresenter.videoView).map(VideoView::getCurrentPosition).ifPresent(new SeekConsumer(this.fragment));
    }
}

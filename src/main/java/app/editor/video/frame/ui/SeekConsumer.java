/*
 * Extracts a frame at a given playback position and logs the "extract_frame" event.
 */
package app.editor.video.frame.ui;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.media2.AppHelper;
import java.util.function.Consumer;

import java.util.concurrent.TimeUnit;

public final class SeekConsumer implements Consumer {

    public final VideoFrameExtractorFragment fragment;

    public SeekConsumer(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void accept(Object obj) {
        VideoFrameExtractorFragment fragment2 = this.fragment;
        // The Integer is taken as milliseconds, matching ProgressClickListener, which supplies
        // VideoView.getCurrentPosition().
        fragment2.viewModel.getFrameAt(((Integer) obj).intValue(), TimeUnit.MILLISECONDS);
        // Logged right after the request is made, not after the frame arrives.
        AppHelper.logEventName("extract_frame");
    }
}

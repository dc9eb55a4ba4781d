package app.editor.video.frame.ui;

import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;

import d.d_2;
import d.f_2;

/**
 * Copies a finished extraction task's outcome into the FrameItem and posts it to the UI.
 */
public final class FrameStateCallback implements d_2 {
    public final VideoFrameExtractorViewModel viewModel;
    public final FrameItem frameState;

    public FrameStateCallback(VideoFrameExtractorViewModel viewModel, FrameItem frameState) {
        this.viewModel = viewModel;
        this.frameState = frameState;
    }


    @Override
    public final Object a(f_2 task) {

        VideoFrameExtractorViewModel viewModel = this.viewModel;
        FrameItem frameState = this.frameState;

        // On error the uri is set to null, so a failed item carries no frame.
        if (task.e() != null) {
            frameState.error = task.e();
            frameState.uri = null;
        } else {
            frameState.uri = (Uri) task.f();
        }

        viewModel.callbackLiveData
            .post(new FrameItemRemoveAction(frameState));

        // The same mutated item is passed on to any following continuation.
        return frameState;
    }
}

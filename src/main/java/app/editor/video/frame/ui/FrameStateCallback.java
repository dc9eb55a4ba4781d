/*
 * Continuation that copies the outcome of a frame-extraction task into a FrameItem, either its
 * error or the resulting URI. It then posts a FrameItemRemoveAction carrying that item to the view
 * model's callback LiveData.
 */
package app.editor.video.frame.ui;

import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;

import bolts.Continuation;
import bolts.Task;

public final class FrameStateCallback implements Continuation {
    public final VideoFrameExtractorViewModel viewModel;
    public final FrameItem frameState;

    public FrameStateCallback(VideoFrameExtractorViewModel viewModel, FrameItem frameState) {
        this.viewModel = viewModel;
        this.frameState = frameState;
    }


    @Override
    public final Object then(Task task) {

        VideoFrameExtractorViewModel viewModel = this.viewModel;
        FrameItem frameState = this.frameState;

        // On failure, the URI is cleared so the item never carries both an error and a stale URI.
        if (task.getError() != null) {
            frameState.error = task.getError();
            frameState.uri = null;
        } else {
            frameState.uri = (Uri) task.getResult();
        }

        // Posted in both branches, so observers hear of success and failure alike; postValue lets
        // this run off the main thread.
        viewModel.callbackLiveData
            .postValue(new FrameItemRemoveAction(frameState));

        // Returns the same mutated item so a following continuation can read it.
        return frameState;
    }
}

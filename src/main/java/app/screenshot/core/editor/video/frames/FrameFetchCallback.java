/*
 * Runs after a frame extraction task ends. It records either the task's error or its Uri on the
 * FrameItem it was built with. It then calls onFrameUpdated on every observer the view model
 * holds, and passes the same item on as its result.
 */
package app.screenshot.core.editor.video.frames;

import android.net.Uri;

import app.editor.video.frame.ui.FrameItem;
import app.lifecycle2.ValueCallback;

import bolts.Continuation;
import bolts.Task;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;

/**
 * Puts a finished extraction's Uri, or its error, into the frame row and tells the observers.
 */
public final class FrameFetchCallback implements Continuation {
    public final VideoFrameExtractorViewModel viewModel;
    public final FrameItem frameItem;

    public FrameFetchCallback(VideoFrameExtractorViewModel viewModel, FrameItem frameItem) {
        this.viewModel = viewModel;
        this.frameItem = frameItem;
    }

    @Override
    public final Object then(Task task) {
        if (task.getError() != null) {
            frameItem.error = task.getError();
            // Clearing the Uri on failure means an item that already had one no longer carries it
            // next to the error.
            frameItem.uri = null;
        } else {
            frameItem.uri = (Uri) task.getResult();
        }
        ValueCallback<FrameItemCallbacks> updated = callbacks -> callbacks.onFrameUpdated(frameItem);
        viewModel.observers.forEach(updated);
        return frameItem;
    }
}

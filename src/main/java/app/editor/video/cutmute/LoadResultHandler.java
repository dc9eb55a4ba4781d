/*
 * Builds one CutMuteStateCallback from the view model when the handler is made. Each completed
 * task is passed to it, and whatever it returns becomes this continuation's result.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoViewModel;

import bolts.Continuation;
import bolts.Task;

/**
 * Turns the loaded arguments into the view state, or reports the failure, as CutMuteStateCallback does.
 */
public final class LoadResultHandler implements Continuation<Object, Object> {
    public final CutMuteStateCallback callback;

    public LoadResultHandler(CutMuteVideoViewModel viewModel) {
        this.callback = new CutMuteStateCallback(viewModel);
    }

    @Override
    public Object then(Task<Object> task) {
        return callback.then(task);
    }
}

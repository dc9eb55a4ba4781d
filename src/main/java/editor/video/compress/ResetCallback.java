/*
 * Continuation run when a compression task ends: it clears the view model's started flag and posts
 * the task's result as the next view action, or a ResetAction when there is none.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoViewModel;

import app.lifecycle2.ValueCallback;
import app.media2.AppHelper;

public final class ResetCallback
implements bolts.Continuation {
    public final CompressVideoViewModel viewModel;

    public ResetCallback(CompressVideoViewModel compressVideoViewModel) {
        this.viewModel = compressVideoViewModel;
    }

    @Override
    public final Object then(bolts.Task task) {
        CompressVideoViewModel viewModel = this.viewModel;
        // The flag is cleared unconditionally, so success and failure both allow a new start.
        viewModel.started.set(false);
        ResetAction fallback = new ResetAction();
        // A non-null result must be a ValueCallback, such as OpenOutputAction, or the cast fails.
        Object result = AppHelper.getResultOrNull(task);
        ValueCallback action = (ValueCallback) (result != null ? result : fallback);
        viewModel.actionEvents.post(action);
        return null;
    }
}

/*
 * Runs a task by storing its callback and launching an activity-result launcher; ResultDispatcher
 * later sends the result to that stored callback.
 */
package app.ui.callbacks;

import app.ui.task.BaseTask;

public class CallbackTask<I, O> extends BaseTask<O> {

    public androidx.activity.result.ActivityResultLauncher<I> source;
    public TaskCallback<O> callback;

    @Override
    public void run(TaskCallback<O> callback) {
        // Stored before launching, so a result that arrives from the launch finds the callback
        // already set.
        this.callback = callback;
        source.launch(null, null);
    }
}

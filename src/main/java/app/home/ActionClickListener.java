/*
 * Click handler that runs a stored Task each time its view is clicked, ignoring the Task's result.
 */
package app.home;

import android.view.View;

import app.ui.task.Task;

public final class ActionClickListener implements View.OnClickListener {
    public final Task task;

    public ActionClickListener(Task task) {
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        this.task.get();
    }
}

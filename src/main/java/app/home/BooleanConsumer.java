/*
 * Consumer that hands its stored Boolean to onDrawerToggled on the task callback it receives,
 * which must be a TaskResultHandler.
 */
package app.home;

import app.ui.task.Task;
import java.util.function.Consumer;

public final class BooleanConsumer implements Consumer {
    public final Boolean value;

    public BooleanConsumer(Boolean value) {
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ((TaskResultHandler) (Task.TaskCallback) obj).onDrawerToggled(this.value);
    }
}

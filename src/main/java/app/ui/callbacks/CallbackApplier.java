/*
 * Wraps a stored result in a Consumer that passes it to a task callback's onResult, for use with
 * Optional.ifPresent.
 */
package app.ui.callbacks;

import app.common.TaskResultHandler;
import app.ui.task.Task.TaskCallback;

import java.util.function.Consumer;

public final class CallbackApplier<R> implements Consumer<TaskCallback<R>> {

    public final Object value;

    public CallbackApplier(Object value) {
        this.value = value;
    }

    /**
     * Assumes every callback passed in is a TaskResultHandler; any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(TaskCallback<R> callback) {
        ((TaskResultHandler) callback).onResult(value);
    }
}

/*
 * Casts the untyped result to R without checking; a value of the wrong type fails later, where it
 * is used.
 */
package app.common;

import app.ui.task.Task;

/**
 * A task callback that takes the result of an asynchronous task.
 */
public interface TaskResultHandler<R> extends Task.TaskCallback<R> {

    /** Hands the task's result on to the callback's result method. */
    @SuppressWarnings("unchecked")
    default void onResult(Object value) {
        onDrawerToggled((R) value);
    }
}

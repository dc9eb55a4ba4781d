package app.ui.task;

/**
 * Default helpers for Task implementations that need no real behaviour.
 */
public final class TaskUtils {

    // Tasks produce no synchronous result by default.
    public static <R> R getResult(Task<R> task) {
        return null;
    }

    // Default execution does nothing with the callback.
    public static <R> void execute(Task<R> task, Task.TaskCallback<R> callback) {
    }
}

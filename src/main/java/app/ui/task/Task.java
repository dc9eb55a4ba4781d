package app.ui.task;

/**
 * Task that yields a result synchronously via get or asynchronously via a callback.
 */
@SuppressWarnings("squid:S2326")
public interface Task<R> {

    R get();

    void execute(TaskCallback<R> callback);

    /**
     * Marker type; implementations are cast to concrete handlers where used.
     */
    interface TaskCallback<R> {
    }
}

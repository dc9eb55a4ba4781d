package app.ui.task;

/**
 * Task that yields a result synchronously via get or asynchronously via a callback.
 */
@SuppressWarnings("squid:S2326")
public interface Task<R> {

    R get();

    void execute(TaskCallback<R> callback);

    /** Same as execute. */
    default void b(TaskCallback<R> callback) {
        execute(callback);
    }

    /**
     * Marker type; implementations are cast to concrete handlers where used.
     */
    interface TaskCallback<R> {

        /** The result of a drawer item's task, for the handlers that act on it. */
        default void onDrawerToggled(R result) {
        }
    }
}

package app.cache.listener;

/**
 * A set of listeners supporting add, remove, clear and dispatch to each listener.
 */
public interface ListenerSet<O> {
    void clear();

    void add(O listener);

    void remove(O listener);

    void forEach(java.util.function.Consumer<O> consumer);

    /** Same as forEach: hands every listener to the consumer. */
    default void dispatch(java.util.function.Consumer<O> consumer) {
        forEach(consumer);
    }

    /** The name the update requestors tell their observers by. */
    default void forEachObserver(java.util.function.Consumer<O> consumer) {
        forEach(consumer);
    }

    /** Same as add. */
    default void addListener(O listener) {
        add(listener);
    }

    /** Same as remove. */
    default void removeListener(O listener) {
        remove(listener);
    }

    /** Same as add. */
    @SuppressWarnings("unchecked")
    default void addObserver(Object listener) {
        add((O) listener);
    }
}

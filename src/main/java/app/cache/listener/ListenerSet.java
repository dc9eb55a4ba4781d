package app.cache.listener;

/**
 * A set of listeners supporting add, remove, clear and dispatch to each listener.
 */
public interface ListenerSet<O> {
    void clear();

    void add(O listener);

    void remove(O listener);

    void forEach(java.util.function.Consumer<O> consumer);
}

/*
 * Listener set that delegates to the collection it is given, so duplicate handling, order and
 * thread behaviour come from that collection.
 */
package app.cache.listener;

import java.util.Collection;

public class ListenerCollection<O> implements ListenerSet<O> {
    public final Collection<O> items;

    public ListenerCollection(Collection<O> items) {
        this.items = items;
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public void add(O listener) {
        items.add(listener);
    }

    @Override
    public void remove(O listener) {
        items.remove(listener);
    }

    @Override
    public void forEach(java.util.function.Consumer<O> consumer) {
        // Each listener call has its own try. A listener that throws is logged through Timber, and
        // the loop moves on to the remaining listeners.
        for (final var item : items) {
            try {
                consumer.accept(item);
            } catch (Throwable e) {
                timber.log.Timber.e(e);
            }
        }
    }
}

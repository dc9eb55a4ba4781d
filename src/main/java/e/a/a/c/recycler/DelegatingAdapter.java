/*
 * An AdapterDataObserver that is also a set of observers. Observers are registered with add, and
 * each onChanged call is relayed to every registered one. Only onChanged is relayed, so range
 * notifications such as item inserts reach none of the registered observers.
 */
package e.a.a.c.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;

import java.util.function.Consumer;

public class DelegatingAdapter extends RecyclerView.AdapterDataObserver implements ListenerSet {
    public final ListenerSet<RecyclerView.AdapterDataObserver> delegate = ListenerSets.createHashSet();
    /** The same observers. */
    public final ListenerSet<RecyclerView.AdapterDataObserver> observers = delegate;

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public void onChanged() {
        Consumer<RecyclerView.AdapterDataObserver> consumer = RecyclerView.AdapterDataObserver::onChanged;
        // The relay goes through the same set that add and remove change, so an observer removed
        // before a change is not notified.
        this.delegate.forEach(consumer);
    }

    @Override
    public void add(Object obj) {
        // The cast throws ClassCastException for anything that is not an AdapterDataObserver.
        this.delegate.add((RecyclerView.AdapterDataObserver) obj);
    }

    @Override
    public void remove(Object obj) {
        this.delegate.remove((RecyclerView.AdapterDataObserver) obj);
    }

    @Override
    public void forEach(Consumer consumer) {
        this.delegate.forEach(consumer);
    }
}

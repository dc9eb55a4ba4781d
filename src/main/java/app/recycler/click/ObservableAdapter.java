/*
 * Acts as one adapter data observer that passes change notices on to a set of other observers.
 * Observers come and go through the untyped ListenerSet methods, which cast each listener to
 * AdapterDataObserver. Only onChanged is forwarded; the other observer callbacks keep the base
 * class behaviour.
 */
package app.recycler.click;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;

import java.util.function.Consumer;

public class ObservableAdapter extends RecyclerView.AdapterDataObserver implements ListenerSet {

    public final ListenerSet<RecyclerView.AdapterDataObserver> delegate = ListenerSets.createHashSet();

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public void onChanged() {
        // Forwards onChanged() to each registered observer; callback order is not defined.
        delegate.forEach(RecyclerView.AdapterDataObserver::onChanged);
    }

    @Override
    public void add(Object listener) {
        // A listener of any other type fails this cast with ClassCastException.
        RecyclerView.AdapterDataObserver observer = (RecyclerView.AdapterDataObserver) listener;
        delegate.add(observer);
    }

    @Override
    public void remove(Object listener) {
        RecyclerView.AdapterDataObserver observer = (RecyclerView.AdapterDataObserver) listener;
        delegate.remove(observer);
    }

    @Override
    public void forEach(Consumer consumer) {
        delegate.forEach(consumer);
    }
}

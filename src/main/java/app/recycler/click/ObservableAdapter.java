package app.recycler.click;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;

import java.util.function.Consumer;

/**
 * Fans out observer callbacks to every registered observer.
 */
public class ObservableAdapter extends RecyclerView.g_2 implements ListenerSet {

    /**
     * Hash set, so adding the same observer twice registers it once.
     */
    public final ListenerSet<RecyclerView.g_2> delegate = ListenerSets.createHashSet();

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public void a() {
        // Forwards a() to each registered observer; callback order is not defined.
        delegate.forEach(RecyclerView.g_2::a);
    }

    @Override
    public void add(Object listener) {
        RecyclerView.g_2 observer = (RecyclerView.g_2) listener;
        delegate.add(observer);
    }

    @Override
    public void remove(Object listener) {
        RecyclerView.g_2 observer = (RecyclerView.g_2) listener;
        delegate.remove(observer);
    }

    @Override
    public void forEach(Consumer consumer) {
        delegate.forEach(consumer);
    }
}

/*
 * Combines a lifecycle observer with a typed listener set, so one object can follow an owner's
 * lifecycle events and keep listeners of type O. The six event methods are redeclared abstract,
 * while onDestroy keeps the empty default from LifecycleObserver. The default methods below are
 * further names over the set's add, remove, forEach and clear, grouped as observer, release and
 * selection vocabularies, and each only forwards to one of those four.
 */
package app.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.cache.listener.ListenerSet;

public interface LifecycleComponent<O> extends LifecycleObserver, ListenerSet<O> {

    @Override
    void add(O listener);

    @Override
    void remove(O listener);

    /**
     * Redeclaring these without a body cancels the empty defaults inherited from
     * LifecycleObserver, so each implementer must supply onAnyEvent through onStop itself.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    /**
     * The names some components and their callers use for the listener calls above.
     */
    @SuppressWarnings("unchecked")
    default void addObserver(Object listener) {
        // The cast to O is unchecked and erased at run time, so an object of the wrong type
        // reaches add without error and only fails, with a ClassCastException, where it is later
        // used as O.
        add((O) listener);
    }

    @SuppressWarnings("unchecked")
    default void removeObserver(Object listener) {
        remove((O) listener);
    }

    default void forEachObserver(java.util.function.Consumer<O> consumer) {
        forEach(consumer);
    }

    /**
     * dispatch and forEachObserver are identical: both run the consumer through the set's forEach.
     */
    default void dispatch(java.util.function.Consumer<O> consumer) {
        forEach(consumer);
    }

    /**
     * clearListeners, release, destroy and removeObservers all do the same thing: they empty the
     * set through clear.
     */
    default void clearListeners() {
        clear();
    }

    default void release() {
        clear();
    }

    default void destroy() {
        clear();
    }

    default void removeObservers() {
        clear();
    }

    /**
     * The selection names reuse the same set, so a selected item and a registered listener share
     * one collection and clearSelection also drops listeners.
     */
    @SuppressWarnings("unchecked")
    default void select(Object item) {
        add((O) item);
    }

    @SuppressWarnings("unchecked")
    default void deselect(Object item) {
        remove((O) item);
    }

    default void clearSelection() {
        clear();
    }

    default void forEachSelection(java.util.function.Consumer<O> consumer) {
        forEach(consumer);
    }
}

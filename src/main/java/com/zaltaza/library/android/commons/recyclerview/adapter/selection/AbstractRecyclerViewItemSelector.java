/*
 * Holds the selected ItemMarker values in a ListenerSet. The add, remove, clear and forEach calls
 * of LifecycleComponent route to select, deselect, clearSelection and forEachSelection, so both
 * sets of names change the same state. onDestroy empties the selection. The other lifecycle
 * handlers pass this selector to LifecycleDelegates, and observeLifecycle links it to a host
 * activity.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter.selection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;
import app.lifecycle.observer.LifecycleComponent;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import app.recycler.click.ItemMarker;

import java.util.function.Consumer;

public abstract class AbstractRecyclerViewItemSelector implements LifecycleComponent<ItemMarker> {

    /**
     * The only selection state. Every selection call, under either name, reads or changes this
     * set.
     */
    public final ListenerSet<ItemMarker> selectionTracker = ListenerSets.createHashSet();

    /**
     * The listener-set calls of LifecycleComponent, each under the selection name it has here.
     */
    @Override
    public void add(ItemMarker item) {
        select(item);
    }

    @Override
    public void remove(ItemMarker item) {
        deselect(item);
    }

    @Override
    public void clear() {
        clearSelection();
    }

    @Override
    public void forEach(Consumer<ItemMarker> action) {
        forEachSelection(action);
    }

    @Override
    public void clearSelection() {
        selectionTracker.clear();
    }

    @Override
    public void select(Object item) {
        // Any argument that is not an ItemMarker throws ClassCastException here. A null argument
        // passes the cast.
        ItemMarker marker = (ItemMarker) item;
        selectionTracker.add(marker);
    }

    @Override
    public void deselect(Object item) {
        ItemMarker marker = (ItemMarker) item;
        // Same cast rule as select.
        selectionTracker.remove(marker);
    }

    @Override
    public void onDestroy() {
        // Clears the selection so that nothing selected outlives the host. It does not call
        // LifecycleDelegates.
        clearSelection();
    }

    @Override
    public void forEachSelection(Consumer<ItemMarker> action) {
        // Visits entries in whatever order the set iterates.
        selectionTracker.forEach(action);
    }

    @Override
    public void observeLifecycle(HostActivity hostActivity) {
        // Links this selector to the host's lifecycle.
        LifecycleDelegates.observe(AbstractRecyclerViewItemSelector.this, hostActivity);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Each handler below passes this selector to the matching dispatch method.
        LifecycleDelegates.dispatchAny(AbstractRecyclerViewItemSelector.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.dispatchCreate(AbstractRecyclerViewItemSelector.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.dispatchPause(AbstractRecyclerViewItemSelector.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.dispatchResume(AbstractRecyclerViewItemSelector.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.dispatchStart(AbstractRecyclerViewItemSelector.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.dispatchStop(AbstractRecyclerViewItemSelector.this);
    }
}

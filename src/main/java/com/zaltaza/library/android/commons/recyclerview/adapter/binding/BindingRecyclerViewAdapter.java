/*
 * Fixes the holder type of RecyclerViewAdapter to BindingViewHolder, the type its parent actually
 * creates. It re-declares each lifecycle handler except onDestroy, so the annotated method on this
 * class forwards this instance to LifecycleDelegates. Because onDestroy is inherited, calling it
 * unregisters the data observer and clears the stored RecyclerView.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter.binding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

import app.lifecycle.observer.LifecycleDelegates;
import app.recycler.click.ArrayItemList;
import app.recycler.click.ItemMarker;
import app.ui.recycler.item.BindingViewHolder;

public class BindingRecyclerViewAdapter extends RecyclerViewAdapter<BindingViewHolder> {

    public BindingRecyclerViewAdapter(ArrayItemList itemList, ItemMarker viewFactory) {
        // The parent registers its data observer during this call.
        super(itemList, viewFactory);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Each handler here passes this subclass instance rather than the parent's.
        LifecycleDelegates.dispatchAny(BindingRecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.dispatchCreate(BindingRecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.dispatchPause(BindingRecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.dispatchResume(BindingRecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.dispatchStart(BindingRecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.dispatchStop(BindingRecyclerViewAdapter.this);
    }
}

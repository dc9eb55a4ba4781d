/*
 * An AbstractAdapter subclass whose lifecycle handlers, onDestroy included, pass this subclass
 * instance to the matching LifecycleDelegates dispatch method. The constructor is protected, so
 * only subclasses or code in this package can create one.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter.selection;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.library.android.commons.recyclerview.adapter.AbstractAdapter;

import app.lifecycle.observer.LifecycleDelegates;

@Deprecated
public class SelectionRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends AbstractAdapter<VH> {

    protected SelectionRecyclerViewAdapter() {
        super(null);
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        throw null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        throw null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Passes this subclass instance, not the base adapter's.
        LifecycleDelegates.dispatchAny(SelectionRecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.dispatchCreate(SelectionRecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Unlike RecyclerViewAdapter, this keeps delegate dispatch on destroy instead of
        // unregistering an observer.
        LifecycleDelegates.dispatchDestroy(SelectionRecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // The remaining handlers follow the same pattern, each with its own event.
        LifecycleDelegates.dispatchPause(SelectionRecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.dispatchResume(SelectionRecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.dispatchStart(SelectionRecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.dispatchStop(SelectionRecyclerViewAdapter.this);
    }
}

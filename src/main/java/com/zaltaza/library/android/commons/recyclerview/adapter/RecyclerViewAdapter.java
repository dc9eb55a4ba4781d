/*
 * A concrete adapter over an ArrayItemList. Each row's view type is read from its
 * AbstractTypedItem, and each row binds itself. Every holder is a BindingViewHolder inflated from
 * the one LayoutItem held inside the viewFactory wrapper. On creation, each holder gets a click
 * binder when a listener is set, plus one binder per registered child id that its layout contains.
 * An ObservableAdapter registered at construction receives the data notifications until onDestroy
 * unregisters it and drops the stored RecyclerView.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.recycler.click.ArrayItemList;
import app.recycler.click.ClickListenerBinder;
import app.recycler.click.ItemClickCallback;
import app.recycler.click.ItemClickHandler;
import app.recycler.click.AbstractTypedItem;
import app.recycler.click.ItemWrapper;
import app.recycler.click.LongClickBinder;
import app.recycler.click.ObservableAdapter;
import app.recycler.click.RecyclerItem;
import app.recycler.click.SparseClickBinder;
import app.recycler.click.ItemMarker;
import app.ui.recycler.item.BindingViewHolder;
import app.ui.recycler.item.LayoutItem;

import java.util.Optional;

@Deprecated
public class RecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends AbstractAdapter<VH>
        implements LifecycleObserver, RecyclerItem.ItemList {

    /**
     * The same instance must be passed to unregister later, so the field is final.
     */
    public final ObservableAdapter observer = new ObservableAdapter();
    public final ItemMarker viewFactory;

    public RecyclerViewAdapter(ArrayItemList itemList, ItemMarker viewFactory) {
        super(itemList);
        this.viewFactory = viewFactory;
        // Registered in the constructor, so the observer receives every notification the inherited
        // mutators send.
        registerAdapterDataObserver(observer);
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's view type object must be an AbstractTypedItem. Any other type throws
        // ClassCastException.
        return ((AbstractTypedItem) getItem(position).getItemViewType()).viewType;
    }

    public RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept until onDestroy clears it.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The item binds itself, given the holder and the position.
        getItem(position).bind(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and every holder comes from the same LayoutItem. viewFactory must
        // therefore be an ItemWrapper whose source is a LayoutItem, or the casts throw.
        LayoutItem layoutItem = (LayoutItem) ((ItemWrapper) viewFactory).source;
        @SuppressWarnings("unchecked")
        VH holder = (VH) new BindingViewHolder(layoutItem.bindingInflater.apply(
                LayoutInflater.from(parent.getContext()),
                parent
        ));

        // A binder is attached only if listener is set at this moment, so holders created before
        // it was assigned have no item click binder.
        Optional.ofNullable(listener).ifPresent(new ClickListenerBinder(this, holder));
        Optional.ofNullable(null).ifPresent(new LongClickBinder(this, holder));

        // one binder for each registered child view id found in the item view
        for (int i = 0; i < childClickListeners.size(); i++) {
            // The key is the view id, but SparseClickBinder receives the index i. Example: with
            // ids registered at indexes 0 and 1, a layout that lacks the second id gets only the
            // binder for index 0.
            final int id = childClickListeners.keyAt(i);
            // findViewById returns null when the layout lacks this id, and Optional then skips the
            // binder.
            final View childView = holder.itemView.findViewById(id);
            Optional.ofNullable(childView).ifPresent(new SparseClickBinder(this, i));
        }

        return holder;
    }

    /**
     * Read only in onCreateViewHolder, so it must be assigned before holders are created.
     */
    public ItemClickHandler listener;

    /**
     * Keyed by child view id. Each new holder scans it in index order.
     */
    public final SparseArray<ItemClickCallback> childClickListeners = new SparseArray<>();

    public final Optional<RecyclerItem> findItemAt(int position) {
        RecyclerItem item = null;
        // RecyclerView.NO_POSITION gives an empty result without touching the list.
        if (position != RecyclerView.NO_POSITION) {
            try {
                item = getItem(position);
            } catch (IndexOutOfBoundsException e) {
                // An out-of-range position is logged through Timber and becomes an empty result
                // instead of an exception.
                timber.log.Timber.e(e);
            }
        }
        return Optional.ofNullable(item);
    }

    @Override
    public void onDestroy() {
        // Overrides the inherited delegate dispatch. It pairs with the registration in the
        // constructor and releases the RecyclerView reference.
        unregisterAdapterDataObserver(observer);

        recyclerView = null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // These handlers re-declare the parent's handlers so that this subclass instance reaches
        // LifecycleDelegates.
        LifecycleDelegates.dispatchAny(RecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.dispatchCreate(RecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.dispatchPause(RecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.dispatchResume(RecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.dispatchStart(RecyclerViewAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.dispatchStop(RecyclerViewAdapter.this);
    }

    /** Same as findItemAt, under the name the click listeners call. */
    public final Optional<RecyclerItem> findItem(int position) {
        return findItemAt(position);
    }
}

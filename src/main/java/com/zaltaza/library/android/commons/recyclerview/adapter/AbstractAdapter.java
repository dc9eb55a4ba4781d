/*
 * Wraps an item list behind a RecyclerView adapter. Each list-changing call goes to the wrapped
 * list first, and the adapter then sends the matching RecyclerView notification, so rows stay in
 * step with the data. Read calls pass straight through. Lifecycle handlers marked with
 * @OnLifecycleEvent hand this adapter to LifecycleDelegates, and observeLifecycle links it to a
 * host activity. Subclasses supply holder creation and binding.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.lifecycle.owner.HostActivity;
import app.recycler.click.RecyclerItem;

import java.util.function.BiFunction;
import java.util.function.Predicate;

import java.util.List;

public abstract class AbstractAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements RecyclerItem.ItemList, LifecycleObserver {

    /**
     * The only store of rows. Changing it directly, rather than through these methods, sends no
     * notification.
     */
    public final RecyclerItem.ItemList items;

    public AbstractAdapter(RecyclerItem.ItemList items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The list size is read again on each call, so the count always matches the list as it is
        // now.
        return items.getItems().size();
    }

    @Override
    public int removeFirstMatching(Predicate<RecyclerItem> predicate) {
        int removedAt = items.removeFirstMatching(predicate);
        // A negative index is treated as "nothing matched": no row is announced, and the negative
        // value goes back to the caller.
        if (removedAt >= 0) {
            notifyItemRemoved(removedAt);
        }
        return removedAt;
    }

    @Override
    public void replaceAll(List<? extends RecyclerItem> newItems) {
        items.replaceAll(newItems);
        // Old and new positions are not tracked, so the whole data set is announced as changed.
        notifyDataSetChanged();
    }

    @Override
    public List<RecyclerItem> getItems() {
        return items.getItems();
    }

    @Override
    public RecyclerItem getItem(int position) {
        return items.getItem(position);
    }

    @Override
    public int appendAll(List<? extends RecyclerItem> itemsToAppend) {
        int insertedAt = items.appendAll(itemsToAppend);
        // The count comes from the argument, so it must be the list that was just appended.
        // Example: if the list reports 5 as the insert point for 3 items, rows 5, 6 and 7 are
        // announced.
        notifyItemRangeInserted(insertedAt, itemsToAppend.size());
        return insertedAt;
    }

    @Override
    public int replaceMatching(RecyclerItem source, BiFunction<RecyclerItem, RecyclerItem, Boolean> predicate) {
        int replaceIndex = items.replaceMatching(source, predicate);
        if (replaceIndex >= 0) {
            // One row with a null payload, so that row is fully rebound.
            notifyItemRangeChanged(replaceIndex, 1, null);
        }
        return replaceIndex;
    }

    @Override
    public void addItem(int insertPosition, RecyclerItem itemToAdd) {
        items.addItem(insertPosition, itemToAdd);
        // The same position is announced as inserted, so it must be a valid insert index for the
        // list.
        notifyItemRangeInserted(insertPosition, 1);
    }

    @Override
    public void observeLifecycle(HostActivity hostActivity) {
        LifecycleDelegates.observe(AbstractAdapter.this, hostActivity);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Each handler below passes this adapter itself. Subclasses override them so that their
        // own instance is passed instead.
        LifecycleDelegates.dispatchAny(AbstractAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.dispatchCreate(AbstractAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleDelegates.dispatchDestroy(AbstractAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.dispatchPause(AbstractAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.dispatchResume(AbstractAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.dispatchStart(AbstractAdapter.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.dispatchStop(AbstractAdapter.this);
    }

    /** Removes the item at the position and announces the removal. */
    public void removeItem(int position) {
        // Removes through the list returned by getItems, not through the wrapped list's own
        // methods. An out-of-range position makes List.remove throw before anything is announced.
        items.getItems().remove(position);
        notifyItemRemoved(position);
    }

    /** Replaces every item; the caller announces the change. */
    public void setItems(List<? extends RecyclerItem> newItems) {
        // Unlike replaceAll, this sends no notification.
        items.replaceAll(newItems);
    }
}

package com.zaltaza.android.wheelie.yara;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.observer.LifecycleObserver;
import app.common.android.core.items.AdapterObserver;
import app.common.android.core.items.BindableItem;
import app.common.android.core.items.ChildViewListener;
import app.common.android.core.items.ChildViewListenerBinder;
import app.common.android.core.items.ItemDataSource;
import app.common.android.core.items.ItemHolderBinder;
import app.common.android.core.items.ItemListener;
import app.common.android.core.items.ItemListenerBinder;
import app.common.android.core.items.ViewHolderCreator;

import java.util.Optional;

import timber.log.Timber;

/**
 * Adapter that builds holders through a creator keyed by view type and binds item and child-view
 * listeners as each holder is created.
 */
public class RecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends AbstractAdapter<VH> implements LifecycleObserver, BindableItem.DataSource {

    public final ViewHolderCreator viewHolderCreator;
    public final AdapterObserver observer = new AdapterObserver();
    public ItemListener itemListener;
    public final SparseArray<ChildViewListener> childViewListeners = new SparseArray<>();
    public RecyclerView recyclerView;

    public RecyclerViewAdapter(ItemDataSource dataSource, ViewHolderCreator viewHolderCreator) {
        super(dataSource);
        this.viewHolderCreator = viewHolderCreator;
        // The observer is registered at construction and only removed in onDestroy.
        registerAdapterDataObserver(observer);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        super.getItem(position).bind(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = viewHolderCreator.getCreator(viewType).createViewHolder(parent);
        // Item listener binding is skipped while no listener is set.
        Optional.ofNullable(itemListener).ifPresent(new ItemListenerBinder(this, viewHolder));
        Optional.ofNullable(null).ifPresent(new ItemHolderBinder(this, viewHolder));
        // Each key in childViewListeners is a view id; holders lacking that child view are
        // skipped.
        for (int i = 0; i < childViewListeners.size(); i++) {
            int resId = childViewListeners.keyAt(i);
            Optional.ofNullable(viewHolder.itemView.findViewById(resId)).ifPresent(new ChildViewListenerBinder(this, i));
        }
        return (VH) viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's view type value selects the creator in onCreateViewHolder, so the two must
        // agree.
        return super.getItem(position).getViewType().getValue();
    }

    /**
     * Empty for NO_POSITION or an index past the list, instead of throwing; the out-of-range case
     * is logged.
     */
    public final Optional<BindableItem> findItemAt(int position) {
        BindableItem bindableItem = null;
        if (position != RecyclerView.NO_POSITION) {
            try {
                bindableItem = super.getItem(position);
            } catch (IndexOutOfBoundsException e) {
                Timber.e(e);
            }
        }
        return Optional.ofNullable(bindableItem);
    }

    @Override
    public void onDestroy() {
        unregisterAdapterDataObserver(observer);
        // Releases the recycler view so the adapter keeps no reference to it after destroy.
        recyclerView = null;
    }
}

/*
 * Turns data-source items into rows: each item reports its view type, the resolver builds a holder
 * for that type, and the item binds itself into it. A new holder is wired to the item click
 * listener and to child-view listeners registered by view id. A DelegatingAdapter observes this
 * adapter's data from construction until onDestroy, and several public fields are other names for
 * the same listener map, observer and data source.
 */
package com.zaltaza.android.wheelie.yara;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.observer.LifecycleObserver;
import e.a.a.c.recycler.DelegatingAdapter;
import e.a.a.c.recycler.BindableItem;
import e.a.a.c.recycler.OnChildClickListener;
import e.a.a.c.recycler.ItemClickBinder;
import e.a.a.c.recycler.ViewHolderLongClickBinder;
import e.a.a.c.recycler.OnItemClickListener;
import e.a.a.c.recycler.ViewHolderClickBinder;
import e.a.a.c.recycler.ViewTypeResolver;

import java.util.Optional;

import timber.log.Timber;

public class RecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends AbstractAdapter<VH> implements LifecycleObserver, BindableItem.DataSource {

    public final ViewTypeResolver viewHolderCreator;
    public final DelegatingAdapter observer = new DelegatingAdapter();
    public OnItemClickListener itemListener;
    public final SparseArray<OnChildClickListener> childViewListeners = new SparseArray<>();
    public RecyclerView recyclerView;
    /** The child-view listeners by view id, as the click binders name them. */
    public final SparseArray<OnChildClickListener> childClickListeners = childViewListeners;
    /** The observers told of every data change. */
    public final DelegatingAdapter dataChangeNotifier = observer;
    /** The child-view listeners, as the slider names them. */
    public final SparseArray<OnChildClickListener> viewClickListeners = childViewListeners;
    /** The data source under the names the image editor uses. */
    public final BindableItem.DataSource items;
    public final BindableItem.DataSource mediaList;


    public RecyclerViewAdapter(BindableItem.DataSource dataSource, ViewTypeResolver viewHolderCreator) {
        super(dataSource);
        this.viewHolderCreator = viewHolderCreator;
        this.items = dataSource;
        this.mediaList = dataSource;
        // Registering in the constructor lets the delegating observer see every notify sent
        // through the base class, from the first.
        registerAdapterDataObserver(observer);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        super.getItem(position).bindViewHolder(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = viewHolderCreator.resolve(viewType).createViewHolder(parent);
        // The item listener is read only when a holder is created, so a listener set later does
        // not reach holders already built.
        Optional.ofNullable(itemListener).ifPresent(new ViewHolderClickBinder(this, viewHolder));
        Optional.ofNullable(null).ifPresent(new ViewHolderLongClickBinder(this, viewHolder));
        // Each registered child listener is tried on every new holder; if its layout has no view
        // with that id, findViewById gives null and the binder is skipped.
        for (int i = 0; i < childViewListeners.size(); i++) {
            int resId = childViewListeners.keyAt(i);
            Optional.ofNullable(viewHolder.itemView.findViewById(resId)).ifPresent(new ItemClickBinder(this, i));
        }
        return (VH) viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // This value comes back as viewType in onCreateViewHolder, where the resolver must map it
        // to a factory for the same kind of item.
        return super.getItem(position).getViewType().getValue();
    }

    public final Optional<BindableItem> findItemAt(int position) {
        BindableItem bindableItem = null;
        // NO_POSITION and positions past the list both give an empty Optional instead of throwing;
        // the out-of-range case is logged.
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
        // Undoes the constructor's registration and drops the reference kept by
        // onAttachedToRecyclerView.
        unregisterAdapterDataObserver(observer);
        recyclerView = null;
    }
}

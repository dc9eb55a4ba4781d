/*
 * Base RecyclerView adapter with no list of its own: each item query goes to the data source given
 * at construction, and each change made through it is applied to that source first and then
 * announced with the matching notify call, so rows and data stay in step. Attaching to a host is
 * handed to LifecycleDelegates.
 */
package com.zaltaza.android.wheelie.yara;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import e.a.a.c.recycler.BindableItem;

import java.util.function.Predicate;

import java.util.List;

public abstract class AbstractAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements BindableItem.DataSource, LifecycleObserver {

    public final BindableItem.DataSource dataSource;

    public AbstractAdapter(BindableItem.DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void onAttach(HostActivity activity) {
        LifecycleDelegates.attach(this, activity);
    }

    /**
     * LifecycleObserver's other names for onBind reach onAttach here.
     */
    @Override
    public void onBind(HostActivity host) {
        onAttach(host);
    }

    @Override
    public int getItemCount() {
        // Read live from the data source and never cached, so the source alone decides how many
        // rows exist.
        return dataSource.getItems().size();
    }

    @Override
    public void setItems(List<? extends BindableItem> items) {
        dataSource.setItems(items);
        // Replacing the whole list gives no per-item positions to report, so a full refresh is
        // announced.
        super.notifyDataSetChanged();
    }

    @Override
    public List<BindableItem> getItems() {
        return dataSource.getItems();
    }

    @Override
    public int indexOf(Predicate<BindableItem> predicate) {
        return dataSource.indexOf(predicate);
    }

    @Override
    public void addItem(int position, BindableItem item) {
        dataSource.addItem(position, item);
        super.notifyItemInserted(position);
    }

    @Override
    public BindableItem getItem(int position) {
        return dataSource.getItem(position);
    }

    @Override
    public List<BindableItem> filter(Predicate<BindableItem> predicate) {
        return dataSource.filter(predicate);
    }

    @Override
    public void removeItem(int position) {
        dataSource.removeItem(position);
        super.notifyItemRemoved(position);
    }

    @Override
    public int removeFirst(Predicate<BindableItem> predicate) {
        int removedIndex = dataSource.removeFirst(predicate);
        // A negative index means nothing matched and nothing was removed; a result of -1 sends no
        // notification and is returned as is.
        if (removedIndex >= 0) {
            notifyItemRemoved(removedIndex);
        }
        return removedIndex;
    }



}

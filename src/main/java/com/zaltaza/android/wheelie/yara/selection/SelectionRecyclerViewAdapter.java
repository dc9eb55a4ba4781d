/*
 * Wraps a RecyclerViewAdapter to add selection: holders, view types and item data come from the
 * wrapped adapter, while selection queries, selected and unselected events and merge checks go to
 * selectionManager. Before each row binds, its item's hidden flag is set from whether the manager
 * can merge it. The constructor does not set selectionManager, so it must be assigned before
 * attach, binding or any selection call.
 */
package com.zaltaza.android.wheelie.yara.selection;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.android.wheelie.yara.AbstractAdapter;
import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

import app.lifecycle.owner.HostActivity;
import e.a.a.c.recycler.BindableItem;
import e.a.a.c.k.actionmode.ActionModeLifecycle;
import e.a.a.c.k.actionmode.ActionModeSession;

import java.util.function.Predicate;

import java.util.List;

public class SelectionRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends AbstractAdapter<VH> implements ActionModeSession.SessionOps {

    public final RecyclerViewAdapter<VH> recyclerAdapter;
    /** The wrapped adapter, under the name the screens use. */
    public final RecyclerViewAdapter<VH> recyclerViewAdapter;
    public ActionModeLifecycle selectionManager;

    public SelectionRecyclerViewAdapter(RecyclerViewAdapter<VH> recyclerAdapter) {
        // The wrapped adapter is also the base class's data source, so inherited item methods and
        // their notifications pass through it to its own source.
        super(recyclerAdapter);
        this.recyclerAdapter = recyclerAdapter;
        this.recyclerViewAdapter = recyclerAdapter;
    }

    @Override
    public int indexOf(Predicate<BindableItem> predicate) {
        return recyclerAdapter.indexOf(predicate);
    }

    @Override
    public List<BindableItem> filter(Predicate<BindableItem> predicate) {
        return recyclerAdapter.filter(predicate);
    }

    @Override
    public List<BindableItem> getSelectedItems() {
        return selectionManager.getSelectedItems();
    }

    @Override
    public void onAttach(HostActivity activity) {
        // The selection manager attaches to the host before the wrapped adapter.
        selectionManager.onAttach(activity);
        recyclerAdapter.onAttach(activity);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Every item bound here must be an ActionModeSession, or the cast throws
        // ClassCastException.
        ActionModeSession actionModeSession = (ActionModeSession) recyclerAdapter.getItem(position);
        actionModeSession.setHidden(selectionManager.canMerge(actionModeSession));
        // This ends in the wrapped adapter's onBindViewHolder, so the item binds itself after its
        // hidden flag is set.
        recyclerAdapter.bindViewHolder(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return recyclerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return recyclerAdapter.getItemViewType(position);
    }

    @Override
    public void onSelected() {
        selectionManager.onSelected();
    }

    @Override
    public void onUnselected() {
        selectionManager.onUnselected();
    }

    /**
     * This overload answers from the selection manager; a Predicate argument picks the other
     * indexOf, which searches items.
     */
    @Override
    public int indexOf(Object object) {
        return selectionIndexOf(object);
    }

    @Override
    public boolean canMerge(ActionModeSession session) {
        return selectionManager.canMerge(session);
    }

    /** The items shown now. */
    public List<BindableItem> getCurrentItems() {
        return getItems();
    }

    @Override
    public int selectionIndexOf(Object object) {
        return selectionManager.selectionIndexOf(object);
    }
}

/*
 * Click listener for a view inside an item. It finds the item's adapter position and, when the
 * adapter has an item there, reports the view, position and item to an OnChildClickListener.
 */
package e.a.a.c.recycler;

import android.view.View;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

public final class ChildClickListener implements View.OnClickListener {
    public final RecyclerViewAdapter adapter;
    public final OnChildClickListener listener;

    @Override
    public final void onClick(View view) {
        RecyclerViewAdapter<?> recyclerViewAdapter = this.adapter;
        OnChildClickListener onChildClickListener = this.listener;
        // the clicked view is a child of the item view, so the position comes from its parent
        int position = recyclerViewAdapter.recyclerView.getChildAdapterPosition((View) view.getParent());
        // If findItemAt yields no item for that position, no callback runs.
        recyclerViewAdapter.findItemAt(position).ifPresent(item -> onChildClickListener.onChildClick(view, position, item));
    }

    public ChildClickListener(RecyclerViewAdapter recyclerViewAdapter, OnChildClickListener onChildClickListener) {
        this.adapter = recyclerViewAdapter;
        this.listener = onChildClickListener;
    }
}

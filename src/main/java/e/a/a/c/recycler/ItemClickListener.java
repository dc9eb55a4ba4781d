/*
 * Click listener for a whole item view. It finds the view's adapter position and, when the adapter
 * holds an item there, hands the view, position and item to an OnItemClickListener.
 */
package e.a.a.c.recycler;

import android.view.View;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerViewAdapter adapter;
    public final OnItemClickListener listener;

    @Override
    public final void onClick(View view) {
        RecyclerViewAdapter<?> recyclerViewAdapter = this.adapter;
        OnItemClickListener onItemClickListener = this.listener;
        // Here the clicked view is the item view itself, so its own position is looked up, not its
        // parent's.
        int position = recyclerViewAdapter.recyclerView.getChildAdapterPosition(view);
        // If findItemAt yields no item, the click is ignored.
        recyclerViewAdapter.findItemAt(position).ifPresent(item -> onItemClickListener.onItemClick(view, position, item));
    }

    public ItemClickListener(RecyclerViewAdapter recyclerViewAdapter, OnItemClickListener onItemClickListener) {
        this.adapter = recyclerViewAdapter;
        this.listener = onItemClickListener;
    }
}

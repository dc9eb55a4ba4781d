/*
 * Long-click version of ItemClickListener: it finds the item at the item view's adapter position
 * and lets an OnItemLongClickListener decide whether the long click is consumed.
 */
package e.a.a.c.recycler;

import android.view.View;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final RecyclerViewAdapter adapter;
    public final OnItemLongClickListener listener;

    @Override
    public final boolean onLongClick(View view) {
        RecyclerViewAdapter<?> recyclerViewAdapter = this.adapter;
        OnItemLongClickListener onItemLongClickListener = this.listener;
        int position = recyclerViewAdapter.recyclerView.getChildAdapterPosition(view);
        // With no item at that position the result is false, so the long click is not consumed.
        // Otherwise the listener's own return value goes back to the view.
        return ((Boolean) recyclerViewAdapter.findItemAt(position).map(item -> onItemLongClickListener.onItemLongClick(view, position, item)).orElse(Boolean.FALSE)).booleanValue();
    }

    public ItemLongClickListener(RecyclerViewAdapter recyclerViewAdapter, OnItemLongClickListener onItemLongClickListener) {
        this.adapter = recyclerViewAdapter;
        this.listener = onItemLongClickListener;
    }
}

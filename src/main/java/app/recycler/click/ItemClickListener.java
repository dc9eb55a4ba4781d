/*
 * Turns a click on a row view into a callback with the row's adapter position and item. The
 * position comes from the adapter's RecyclerView, and the callback runs only when findItem yields
 * an item for it.
 */
package app.recycler.click;

import android.view.View;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

public final class ItemClickListener implements View.OnClickListener {

    public final RecyclerViewAdapter<?> adapter;
    public final ItemClickCallback callback;

    public ItemClickListener(RecyclerViewAdapter adapter, ItemClickCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int position = adapter.recyclerView.getChildAdapterPosition(view);
        adapter.findItem(position).ifPresent(item -> callback.onItemClick(view, position, item));
    }
}

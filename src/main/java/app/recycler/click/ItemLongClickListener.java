/*
 * Turns a long click on a row view into a handler call with the row's adapter position and item,
 * and returns the handler's answer to the view.
 */
package app.recycler.click;

import android.view.View;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final RecyclerViewAdapter<?> adapter;
    public final ItemLongClickHandler callback;

    public ItemLongClickListener(RecyclerViewAdapter adapter, ItemLongClickHandler callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = adapter.recyclerView.getChildAdapterPosition(view);
        // When findItem yields no item the result is false, so the long click counts as not
        // consumed.
        return (Boolean) adapter.findItem(position)
                .map(item -> callback.onItemLongClick(view, position, item))
                .orElse(Boolean.FALSE);
    }
}

/*
 * Handles a click on a child view inside a row by finding the row's adapter position and passing
 * the item there to the handler. It expects the child's direct parent to be the row view, and the
 * handler runs only when findItem yields an item for that position.
 */
package app.recycler.click;

import android.view.View;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

public final class ChildClickListener implements View.OnClickListener {

    public final RecyclerViewAdapter<?> adapter;
    public final ItemClickHandler callback;

    public ChildClickListener(RecyclerViewAdapter adapter, ItemClickHandler callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // the clicked child sits directly inside the item view
        int position = adapter.recyclerView.getChildAdapterPosition((View) view.getParent());
        adapter.findItem(position).ifPresent(item -> callback.onItemClick(view, position, item));
    }
}

/*
 * Consumer of an OnItemLongClickListener that wires it to a ViewHolder's item view by setting an
 * ItemLongClickListener as that view's long-click listener.
 */
package e.a.a.c.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

import java.util.function.Consumer;

public final class ViewHolderLongClickBinder implements Consumer {
    public final RecyclerViewAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void accept(Object obj) {
        OnItemLongClickListener onItemLongClickListener = (OnItemLongClickListener) obj;
        // setOnLongClickListener replaces any earlier listener, so only the last one accepted for
        // this holder stays active.
        this.holder.itemView.setOnLongClickListener(new ItemLongClickListener(this.adapter, onItemLongClickListener));
    }

    public ViewHolderLongClickBinder(RecyclerViewAdapter recyclerViewAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = recyclerViewAdapter;
        this.holder = viewHolder;
    }
}

/*
 * Consumer of an OnItemClickListener that wires it to a ViewHolder's item view by setting an
 * ItemClickListener as that view's click listener.
 */
package e.a.a.c.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

import java.util.function.Consumer;

public final class ViewHolderClickBinder implements Consumer {
    public final RecyclerViewAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void accept(Object obj) {
        OnItemClickListener onItemClickListener = (OnItemClickListener) obj;
        // setOnClickListener replaces any earlier listener, so only the last one accepted for this
        // holder takes effect.
        this.holder.itemView.setOnClickListener(new ItemClickListener(this.adapter, onItemClickListener));
    }

    public ViewHolderClickBinder(RecyclerViewAdapter recyclerViewAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = recyclerViewAdapter;
        this.holder = viewHolder;
    }
}

/*
 * Acts as a Consumer of long-click handlers: accepting one sets an ItemLongClickListener for it on
 * the holder's row view. The value must be an ItemLongClickHandler or the cast fails, and a null
 * adapter fails first in requireNonNull.
 */
package app.recycler.click;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

import java.util.function.Consumer;

import java.util.Objects;

public final class LongClickBinder implements Consumer {

    public final RecyclerViewAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public LongClickBinder(RecyclerViewAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void accept(Object value) {
        ItemLongClickHandler itemLongClickHandler = (ItemLongClickHandler) value;
        Objects.requireNonNull(adapter);
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(adapter, itemLongClickHandler));
    }
}

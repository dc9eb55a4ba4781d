/*
 * Acts as a Consumer of click callbacks: accepting one sets an ItemClickListener for it on the
 * holder's row view. The value must be an ItemClickCallback or the cast fails, and a null adapter
 * fails first in requireNonNull.
 */
package app.recycler.click;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

import java.util.function.Consumer;

import java.util.Objects;

public final class ClickListenerBinder implements Consumer {

    public final RecyclerViewAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ClickListenerBinder(RecyclerViewAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void accept(Object value) {
        ItemClickCallback itemClickCallback = (ItemClickCallback) value;
        Objects.requireNonNull(adapter);
        holder.itemView.setOnClickListener(new ItemClickListener(adapter, itemClickCallback));
    }
}

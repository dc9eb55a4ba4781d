package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.k.adapter.ViewBindingHolder;

/**
 * @param <VB> item view {@link ViewBinding}
 */
public abstract class BindingListAdapter<VB extends ViewBinding> implements BindableItem {
    /**
     * The holder must be a ViewBindingHolder or the cast throws. The cast to VB is unchecked, so a
     * wrong binding type only fails inside bind.
     */
    @Override
    public <VH extends RecyclerView.ViewHolder> void bindViewHolder(VH viewHolder, int index) {
        @SuppressWarnings("unchecked")
        VB binding = (VB) ((ViewBindingHolder) viewHolder).binding;
        bind(binding, index);
    }

    public abstract void bind(VB binding, int index);

    /** The item's view type, under the name these items give it. */
    public abstract e.a.a.c.recycler.BindingConfig getBindingConfig();

    @Override
    public e.a.a.c.recycler.BindingConfig getViewType() {
        return getBindingConfig();
    }
}

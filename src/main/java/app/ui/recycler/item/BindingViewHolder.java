/*
 * RecyclerView holder that keeps a view binding and uses the binding's root as its item view.
 */
package app.ui.recycler.item;

import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<VB extends androidx.viewbinding.ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    public BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}

package app.ui.recycler.item;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a binding so a bound item can reach its views without lookups.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final androidx.viewbinding.ViewBinding binding;

    public BindingViewHolder(androidx.viewbinding.ViewBinding binding) {
        // The holder's item view comes from the binding, so the binding must already be inflated.
        super(binding.getRoot());
        this.binding = binding;
    }

}

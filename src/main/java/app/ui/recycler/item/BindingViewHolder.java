package app.ui.recycler.item;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a binding so a bound item can reach its views without lookups.
 */
public class BindingViewHolder extends RecyclerView.b0 {
    public final c.g0.a_2 binding;

    public BindingViewHolder(c.g0.a_2 binding) {
        // The holder's item view comes from the binding, so the binding must already be inflated.
        super(binding.c());
        this.binding = binding;
    }

}

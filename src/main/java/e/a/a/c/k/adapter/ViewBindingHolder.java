/*
 * A ViewHolder that uses the binding's root view as its item view and keeps the binding so bind
 * code can reach its typed views.
 */
package e.a.a.c.k.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class ViewBindingHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public ViewBindingHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

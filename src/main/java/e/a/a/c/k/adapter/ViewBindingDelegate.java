/*
 * Creates list view holders from a binding factory. The factory gets an inflater from the parent's
 * context, and its binding is wrapped in a ViewBindingHolder. The view type goes to ViewTypeItem.
 */
package e.a.a.c.k.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import e.a.a.c.recycler.ViewTypeItem;

import java.util.function.BiFunction;

public class ViewBindingDelegate extends ViewTypeItem {

    public final BiFunction<LayoutInflater, ViewGroup, ? extends ViewBinding> factory;

    public ViewBindingDelegate(int viewType,
                               BiFunction<LayoutInflater, ViewGroup, ? extends ViewBinding> factory) {
        super(viewType);
        this.factory = factory;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> VH createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Unchecked cast: the caller's VH must be ViewBindingHolder or one of its supertypes.
        return (VH) new ViewBindingHolder(factory.apply(inflater, parent));
    }
}

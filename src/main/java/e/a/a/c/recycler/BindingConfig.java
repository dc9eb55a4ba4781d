/*
 * Per-view-type factory: builds a ViewHolder for a parent and exposes the int view type key.
 */
package e.a.a.c.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface BindingConfig {
    <VH extends RecyclerView.ViewHolder> VH createViewHolder(ViewGroup viewGroup);

    int getValue();
}

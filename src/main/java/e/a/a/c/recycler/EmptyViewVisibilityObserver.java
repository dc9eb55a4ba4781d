/*
 * Observer that sets a view's visibility on each onChanged call, based on whether the adapter has
 * any items.
 */
package e.a.a.c.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

public class EmptyViewVisibilityObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerViewAdapter adapter;
    public final View view;

    @Override
    public void onChanged() {
        // A count above zero gives visibility 8, and zero gives 0. Range notifications do not
        // update the view.
        this.view.setVisibility(this.adapter.getItemCount() > 0 ? 8 : 0);
    }

    public EmptyViewVisibilityObserver(RecyclerViewAdapter recyclerViewAdapter, View view2) {
        this.adapter = recyclerViewAdapter;
        this.view = view2;
    }
}

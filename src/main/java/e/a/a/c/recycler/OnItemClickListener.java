package e.a.a.c.recycler;

import android.view.View;

/**
 * Callback for a click on an item view, given the view, its adapter position and the item.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int i, BindableItem bindableItem);
}

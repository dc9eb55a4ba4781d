package e.a.a.c.recycler;

import android.view.View;

/**
 * Callback for a click on a view inside an item, given that view, the item's position and the
 * item.
 */
public interface OnChildClickListener {
    void onChildClick(View view, int i, BindableItem bindableItem);
}

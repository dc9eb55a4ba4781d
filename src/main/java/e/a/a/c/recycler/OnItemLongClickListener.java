package e.a.a.c.recycler;

import android.view.View;

/**
 * Callback for a long click on an item; its return value becomes the result of onLongClick.
 */
public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int i, BindableItem bindableItem);
}

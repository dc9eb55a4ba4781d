/*
 * Click callback for child views; it declares the same single method.
 */
package app.recycler.click;

import android.view.View;

public interface ItemClickHandler extends ItemClickCallback {
    void onItemClick(View view, int position, RecyclerItem item);
}

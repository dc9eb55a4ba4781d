/*
 * Receives the clicked row view, its adapter position and its item.
 */
package app.recycler.click;

import android.view.View;

public interface ItemClickCallback {
    void onItemClick(View view, int position, RecyclerItem item);
}

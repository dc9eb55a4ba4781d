/*
 * Receives long clicks on rows; returning true marks the long click as consumed.
 */
package app.recycler.click;

import android.view.View;

public interface ItemLongClickHandler {

    boolean onItemLongClick(View view, int position, RecyclerItem item);
}

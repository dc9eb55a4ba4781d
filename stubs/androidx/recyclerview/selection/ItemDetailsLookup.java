/**
 * Stand-in for recyclerview-selection's ItemDetailsLookup, which no registry here serves: tells
 * the tracker which item, if any, lies under a touch event.
 */
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/**
 * The library's overItem and the ItemDetails hotspot and drag-region checks are absent here.
 */
public abstract class ItemDetailsLookup<K> {

    /** Returns the details of the item under the event, or null when the event is over none. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** Position and selection key of one item. */
    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract K getSelectionKey();

        @Override
        public String toString() {
            return "ItemDetails{position=" + getPosition() + ", selectionKey=" + getSelectionKey() + "}";
        }
    }
}

/*
 * Declares an item that binds itself to a view holder and reports its view type, plus the ItemList
 * contract for an ordered, changeable list of such items. Positions from ItemList are indexes into
 * getItems, and -1 means no match. The default methods are aliases and an index search built on
 * the abstract methods.
 */
package app.recycler.click;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BiFunction;
import java.util.function.Predicate;

import java.util.List;

@Deprecated
public interface RecyclerItem {

    <VH extends RecyclerView.ViewHolder>
    void bind(VH holder, int position);

    ViewTypeMarker getItemViewType();

    interface ItemList {

        void addItem(int position, RecyclerItem item);

        int appendAll(List<? extends RecyclerItem> newItems);

        RecyclerItem getItem(int position);

        List<RecyclerItem> getItems();

        int removeFirstMatching(Predicate<RecyclerItem> itemPredicate);

        int replaceMatching(RecyclerItem newItem, BiFunction<RecyclerItem, RecyclerItem, Boolean> equalPredicate);

        void replaceAll(List<? extends RecyclerItem> newItems);

        /** Same as replaceMatching, for an untyped predicate. */
        @SuppressWarnings("unchecked")
        default int replace(RecyclerItem newItem, BiFunction equalPredicate) {
            // The raw BiFunction passes through an unchecked conversion, so each call must still
            // return a Boolean when the implementation reads it.
            return replaceMatching(newItem, equalPredicate);
        }

        /** Same as addItem. */
        default void insert(int position, RecyclerItem item) {
            addItem(position, item);
        }

        /** The index of the first item the predicate accepts, or -1. */
        default int indexOf(Predicate<? super RecyclerItem> itemPredicate) {
            // Only reads the list; unlike removeFirstMatching it changes nothing.
            List<RecyclerItem> items = getItems();
            for (int position = 0; position < items.size(); position++) {
                if (itemPredicate.test(items.get(position))) {
                    return position;
                }
            }
            return -1;
        }
    }
}

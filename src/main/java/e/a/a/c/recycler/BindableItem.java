/*
 * Contract for one row of a RecyclerView list: an item binds its data into a given ViewHolder at a
 * position and names the BindingConfig that creates its holder. The nested ItemList and DataSource
 * describe the same list operations under two sets of names, and ArrayItemList implements both.
 */
package e.a.a.c.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Predicate;

import java.util.List;

public interface BindableItem {

    public interface ItemList {
        /**
         * Index-returning lookups and removals give -1 when no item matches, as ArrayItemList
         * does.
         */
        int removeFirstMatching(Predicate<BindableItem> predicate);

        int findIndex(Predicate<BindableItem> predicate);

        void replaceAll(List<? extends BindableItem> list);

        List<BindableItem> getItems();

        void addItem(int i, BindableItem bindableItem);

        BindableItem getItem(int i);

        List<BindableItem> filterItems(Predicate<BindableItem> predicate);

        void removeItem(int i);
    }

    /** The items behind an adapter, changed in place. */
    public interface DataSource {
        void setItems(List<? extends BindableItem> items);

        List<BindableItem> getItems();

        int indexOf(Predicate<BindableItem> predicate);

        void addItem(int position, BindableItem item);

        BindableItem getItem(int position);

        List<BindableItem> filter(Predicate<BindableItem> predicate);

        void removeItem(int position);

        int removeFirst(Predicate<BindableItem> predicate);


    }

    <VH extends RecyclerView.ViewHolder> void bindViewHolder(VH vh, int i);

    /**
     * The returned config's getValue is the view type number that a ViewTypeResolver maps back to
     * this config.
     */
    BindingConfig getViewType();

    /** Same as getViewType. */
    default BindingConfig getConfig() {
        return getViewType();
    }
}

package e.a.a.c.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Predicate;

import java.util.List;

public interface BindableItem {

    public interface ItemList {
        int removeFirstMatching(Predicate<BindableItem> predicate);

        int findIndex(Predicate<BindableItem> predicate);

        void replaceAll(List<? extends BindableItem> list);

        List<BindableItem> getItems();

        void addItem(int i, BindableItem bindableItem);

        BindableItem getItem(int i);

        List<BindableItem> filterItems(Predicate<BindableItem> predicate);

        void removeItem(int i);
    }

    <VH extends RecyclerView.ViewHolder> void bindViewHolder(VH vh, int i);

    /**
     * The returned config decides which view holder type renders this item.
     */
    BindingConfig getViewType();
}

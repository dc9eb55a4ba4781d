/*
 * Wraps a List of BindableItem and implements both the ItemList and DataSource views of it, with
 * each DataSource method delegating to its ItemList twin. All changes happen in place on the
 * wrapped list, so anyone holding that list, or the one returned by getItems, sees every change.
 * Lookups scan from index 0 and return the first match, or -1 when nothing matches.
 */
package e.a.a.c.recycler;

import java.util.function.Predicate;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class ArrayItemList implements BindableItem.ItemList, BindableItem.DataSource {
    /**
     * This is the exact list given to the constructor, stored as is. It must support add, remove
     * and clear for the mutating methods to work.
     */
    public final List<BindableItem> items;

    public static ArrayItemList createEmpty() {
        // Starts from a new ArrayList, so the result is mutable.
        return new ArrayItemList(new ArrayList());
    }

    @Override
    public int removeFirstMatching(Predicate<BindableItem> predicate) {
        for (int i = 0; i < this.items.size(); i++) {
            BindableItem bindableItem = (BindableItem) this.items.get(i);
            if (predicate.test(bindableItem)) {
                // Returns the index the item had before removal. For example, with [a, b, c] and a
                // predicate matching c, the result is 2 and the list becomes [a, b].
                this.items.remove(bindableItem);
                return i;
            }
        }
        return -1;
    }

    @Override
    public void replaceAll(List<? extends BindableItem> list) {
        // Because the list is cleared first, passing this object's own items list ends with an
        // empty list.
        this.items.clear();
        this.items.addAll(list);
    }

    @Override
    public List<BindableItem> getItems() {
        return this.items;
    }

    @Override
    public int findIndex(Predicate<BindableItem> predicate) {
        for (int i = 0; i < this.items.size(); i++) {
            if (predicate.test(this.items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void addItem(int i, BindableItem bindableItem) {
        this.items.add(i, bindableItem);
    }

    @Override
    public BindableItem getItem(int i) {
        return (BindableItem) this.items.get(i);
    }

    @Override
    public List<BindableItem> filterItems(Predicate<BindableItem> predicate) {
        // The result is a new list, so changing it does not change the wrapped items.
        return (List) this.items.stream().filter(predicate).collect(Collectors.toList());
    }

    @Override
    public void removeItem(int i) {
        this.items.remove(i);
    }

    public ArrayItemList(List<BindableItem> list) {
        this.items = list;
    }

    @Override
    public void setItems(List<? extends BindableItem> list) {
        replaceAll(list);
    }

    @Override
    public int indexOf(Predicate<BindableItem> predicate) {
        return findIndex(predicate);
    }

    @Override
    public List<BindableItem> filter(Predicate<BindableItem> predicate) {
        return filterItems(predicate);
    }

    @Override
    public int removeFirst(Predicate<BindableItem> predicate) {
        return removeFirstMatching(predicate);
    }
}

/*
 * Implements the recycler item list over a List supplied by the caller, changing that list in
 * place. appendAll, removeFirstMatching and replaceMatching return positions that tell the caller
 * where a change happened, and the last two return -1 when nothing matched.
 */
package app.recycler.click;

import java.util.function.BiFunction;
import java.util.function.Predicate;

import java.util.List;

public class ArrayItemList implements RecyclerItem.ItemList {

    public final List<RecyclerItem> items;

    public ArrayItemList(List<RecyclerItem> items) {
        // Keeps the given list itself, so it must support add, remove and set, and every change
        // shows up for anyone else holding it.
        this.items = items;
    }

    @Override
    public void addItem(int position, RecyclerItem item) {
        this.items.add(position, item);
    }

    @Override
    public int appendAll(List<? extends RecyclerItem> newItems) {
        int startSize = this.items.size();
        this.items.addAll(newItems);
        // Returns the index of the first appended item: with 3 existing items and 2 new ones it
        // returns 3, and the new items sit at 3 and 4.
        return startSize;
    }

    @Override
    public RecyclerItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public List<RecyclerItem> getItems() {
        return this.items;
    }

    @Override
    public int removeFirstMatching(Predicate<RecyclerItem> itemPredicate) {
        // Stops at the first item the predicate accepts, so one call removes at most one item.
        for (int position = 0; position < this.items.size(); position++) {
            RecyclerItem item = this.items.get(position);
            if (itemPredicate.test(item)) {
                this.items.remove(item);
                return position;
            }
        }
        return -1;
    }

    @Override
    public int replaceMatching(RecyclerItem newItem, BiFunction<RecyclerItem, RecyclerItem, Boolean> equalPredicate) {
        for (int position = 0; position < this.items.size(); position++) {
            // The new item is passed first and the existing item second; only the first match is
            // replaced.
            if ((Boolean) equalPredicate.apply(newItem, this.items.get(position))) {
                this.items.set(position, newItem);
                return position;
            }
        }
        return -1;
    }

    @Override
    public void replaceAll(List<? extends RecyclerItem> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
    }
}

/*
 * Carries the whole updated merge list, not only the added images, to
 * MergeImagesView.addMergeItem.
 */
package e.o.a.s.a.m0;

import java.util.List;

import app.recycler.click.RecyclerItem;

/**
 * The merge list after images were added to it.
 */
public class AddMergeItemEvent {

    public final List<RecyclerItem> newList;

    public AddMergeItemEvent(List<RecyclerItem> newList) {
        this.newList = newList;
    }
}

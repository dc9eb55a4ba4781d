/*
 * Returns a new, empty item list on each call, so adapters never share one list.
 */
package app.common.android.kit.recycler;

import e.a.a.c.recycler.ArrayItemList;
import e.a.a.c.recycler.BindableItem;

/**
 * Item sources for adapters.
 */
public final class ItemSource {

    /** A new, empty list the adapter's items live in. */
    public static BindableItem.DataSource diffCallback() {
        return ArrayItemList.createEmpty();
    }
}

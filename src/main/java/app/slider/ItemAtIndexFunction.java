/*
 * Function that picks the item at a fixed index from a list.
 */
package app.slider;

import java.util.function.Function;

import java.util.List;

import e.a.a.c.recycler.BindableItem;

import timber.log.Timber;

public final class ItemAtIndexFunction implements Function {
    public final int index;

    public ItemAtIndexFunction(int i) {
        this.index = i;
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        int i = this.index;
        try {
            // An out-of-range index is logged and yields null rather than throwing. Example: index
            // 3 on a two-item list gives null.
            return (BindableItem) ((List) obj).get(i);
        } catch (IndexOutOfBoundsException e) {
            Timber.i(e);
            return null;
        }
    }
}

/*
 * Removes one fixed item from whatever list it is given, as a Consumer for Optional.ifPresent.
 */
package app.editor.media;

import e.a.a.c.recycler.BindableItem;

import java.util.function.Consumer;

import java.util.List;

public final class ListRemover implements Consumer< List< BindableItem > > {

    public final BindableItem item;

    public ListRemover(final BindableItem item) {
        this.item = item;
    }

    @Override
    public void accept(final List< BindableItem > items) {
        // List.remove(Object) drops only the first equal element and does nothing if none matches.
        items.remove(item);
    }

}

package app.editor.media;

import e.a.a.c.k.s;

import java.util.function.Consumer;

import java.util.List;

/**
 * Removes one item from a list by equals; a missing item leaves the list unchanged.
 */
public final class ListRemover implements Consumer< List< s > > {

    public final s item;

    public ListRemover(final s item) {
        this.item = item;
    }

    @Override
    public void accept(final List< s > items) {
        items.remove(item);
    }

}

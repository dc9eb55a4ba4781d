/*
 * Narrows a list element to MediaItem by casting it first to BindableItem and then to MediaItem; a
 * null element passes both casts unchanged.
 */
package media.ui.actionmode.functions;

import e.a.a.c.recycler.BindableItem;

import java.util.function.Function;

import media.ui.items.MediaItem;

public final class MediaItemCastFunction implements Function<Object, MediaItem> {
    public static final MediaItemCastFunction instance = new MediaItemCastFunction();

    @Override
    public final MediaItem apply(Object item) {
        return ((MediaItem) ((BindableItem) item));
    }
}

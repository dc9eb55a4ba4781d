/*
 * Maps an object, cast to MediaItem, to its uri field; an item built without a uri, such as
 * DrawableMediaItem, yields null.
 */
package media.ui.actionmode.functions;

import android.net.Uri;

import java.util.function.Function;

import media.ui.items.MediaItem;

public final class MediaItemUriFunction implements Function<Object, Uri> {

    public static final MediaItemUriFunction instance = new MediaItemUriFunction();

    @Override
    public final Uri apply(Object item) {
        MediaItem media = ((MediaItem) item);
        return media.uri;
    }
}

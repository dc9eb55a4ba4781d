/*
 * Builds, on each get call, the insert request for copying the source Uri. It looks up the
 * source's MIME type, picks VIDEO or IMAGE from it, and asks the repository to prepare an insert
 * named after the source's last path segment.
 */
package app.media.store;

import android.net.Uri;

import java.net.URLConnection;
import java.util.function.Supplier;

import app.media.store2.InsertRequest;
import app.model.MediaType;

/**
 * The insert request for copying a Uri into the media store: a video or image entry under the
 * app's folder, named after the source.
 */
public final class MediaCopier implements Supplier<InsertRequest> {

    public final MediaStoreRepository repository;
    public final Uri from;

    public MediaCopier(MediaStoreRepository repository, Uri from) {
        this.repository = repository;
        this.from = from;
    }

    @Override
    public InsertRequest get() {
        // The content resolver is asked first; it returns null when no provider knows the type.
        String type = repository.context.getContentResolver().getType(from);
        if (type == null) {
            // A file uri has no provider to ask: its name tells the type.
            type = URLConnection.guessContentTypeFromName(from.getLastPathSegment());
        }
        // Only a type starting with "video" gives VIDEO. A null type or any other type, such as
        // "image/png", falls back to IMAGE.
        MediaType mediaType = type != null && type.startsWith("video") ? MediaType.VIDEO : MediaType.IMAGE;
        // The name is the Uri's last path segment, so a content Uri that ends in a numeric id uses
        // that id as the name.
        return repository.prepareInsert(mediaType, from.getLastPathSegment());
    }
}

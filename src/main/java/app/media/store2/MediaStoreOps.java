package app.media.store2;

import android.database.Cursor;
import android.net.Uri;

import java.util.function.Function;
import java.util.function.Supplier;

import java.util.List;

/**
 *
 * MediaStore Operations
 */
public interface MediaStoreOps {
    void delete(final Uri uri);

    /**
     * Abstraction for getting content from {@link android.provider.MediaStore}
     *
     * @param request for getting native MediaStore cursor
     * @param mapper  determines the content of returned list
     * @param <T>     the content's type
     * @return the content
     */
    <T> List<T> query2(FindRequest<?> request, Function<Cursor, T> mapper);

    /**
     * The returned result's Uri may be null when the resolver rejects the insert.
     */
    InsertResult insert(final InsertRequest insertMediaRequest);

    /**
     * Implementations may ignore newRequest; ContentMediaStore only clears the pending flag.
     */
    Uri update(final Uri oldUri, final Supplier<InsertRequest> newRequest);

    /** Same as query2. */
    default <T> List<T> query(FindRequest<?> request, Function<Cursor, T> mapper) {
        return query2(request, mapper);
    }

    /** Inserts the new request's entry, copies oldUri's bytes into it and returns the new uri. */
    Uri copy(Uri oldUri, Supplier<InsertRequest> newRequest);

}

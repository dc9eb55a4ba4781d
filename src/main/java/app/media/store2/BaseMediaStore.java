/*
 * Runs MediaStore-style operations through the Context's ContentResolver. query2 chooses the query
 * form by SDK level and turns the resulting cursor into a list with CursorListMapper. copy creates
 * a new entry with the subclass's insert, then streams the old entry's bytes into it.
 */
package app.media.store2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.util.Optional;
import java.util.function.Function;

import java.util.Collections;
import java.util.List;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

import com.google.common.io.ByteStreams;

public abstract class BaseMediaStore implements MediaStoreOps {

    public final Context context;

    public BaseMediaStore(Context context) {
        this.context = context;
    }

    @Override
    public <T> List<T> query2(final FindRequest<?> request, final Function<Cursor, T> mapper) {
        final Cursor cursor;

        // From API 30 the request must be a ModernFindRequest, whose Bundle carries selection,
        // sort and favorite filtering; below it, a LegacyFindRequest. Passing the other kind
        // throws ClassCastException.
        if (Build.VERSION.SDK_INT >= 30) {
            final ModernFindRequest modernFindRequest = (ModernFindRequest) request;
            cursor = context.getContentResolver().query(
                    modernFindRequest.mediaLocationUri,
                    Optional.ofNullable(modernFindRequest.projection).orElse(null),
                    modernFindRequest.queryArgs,
                    null
            );
        } else {
            final LegacyFindRequest legacyFindRequest = (LegacyFindRequest) request;

            // Below API 30, the clause, its arguments and the sort order go in as separate
            // parameters. With Selection.EMPTY the clause is null and the argument array is empty,
            // so no filter applies.
            cursor = context.getContentResolver().query(
                    request.mediaLocationUri,
                    Optional.ofNullable(legacyFindRequest.projection).orElse(null),
                    Optional.ofNullable(legacyFindRequest.selection.sqlClause).orElse(null),
                    legacyFindRequest.selection.sqlClauseArgs.toArray(new String[0]),
                    Optional.ofNullable(legacyFindRequest.sortOrder).orElse(null)
            );
        }

        // ContentResolver.query may return null, which yields an empty list; otherwise
        // CursorListMapper reads every row and closes the cursor.
        final List<T> result = (List<T>) Optional.ofNullable(cursor).map(
                new CursorListMapper(mapper)
        ).orElse(Collections.emptyList());
        Object[] objArr = new Object[]{request, result.size()};
        timber.log.Timber.d("request=%s result=%d", objArr);
        return result;
    }

    public void delete2(Uri uri) {
        // delete returns the number of rows removed; 0 is only logged as a warning, not thrown.
        if (context.getContentResolver().delete(uri, null, null) == 0) {
            timber.log.Timber.w("uri=%s not found for deletion", new Object[]{uri});
        }
        else {
            timber.log.Timber.i("Deleted uri=%s", new Object[]{uri});
        }
    }

    @Override
    public Uri copy(Uri oldUri, Supplier<InsertRequest> newRequest) {
        // The destination entry is inserted first so that its uri can be opened for writing.
        final Uri newUri = insert(newRequest.get()).uri;
        // try-with-resources closes both streams whether or not the copy succeeds.
        try (InputStream in = context.getContentResolver().openInputStream(oldUri);
             OutputStream out = context.getContentResolver().openOutputStream(newUri)) {
            ByteStreams.copy(in, out);
        } catch (IOException e) {
            // Wrapped because copy's interface signature declares no IOException.
            throw new UncheckedIOException(e);
        }
        return newUri;
    }
}

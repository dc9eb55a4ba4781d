/*
 * FavoriteStore that writes favorite flags straight into content provider rows by updating the
 * is_favorite column for each URI; reading a flag is not supported.
 */
package app.favorites;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.util.Collection;

import timber.log.Timber;

public class ContentResolverFavoriteStore implements FavoriteStore {
    public final Context context;

    public ContentResolverFavoriteStore(Context context) {
        this.context = context;
    }

    @Override
    public boolean isFavorite(Uri uri) {
        // Callers must not query through this store; it always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setFavorite(Collection<Uri> uris, boolean favorite) {
        // One ContentValues is shared for all rows, storing 1 for favorite and 0 otherwise.
        ContentValues values = new ContentValues();
        values.put("is_favorite", Integer.valueOf(favorite ? 1 : 0));
        for (Uri uri : uris) {
            // Each URI is updated separately and failures are only logged, so one bad URI does not
            // stop the rest, and the caller is never told which failed; an empty collection does
            // nothing.
            try {
                context.getContentResolver().update(uri,
                    values, null, null);
            } catch (Throwable throwable) {
                Timber.e(throwable,
                    "Updating favorite status failed for uri=%s",
                    uri);
            }
        }
    }
}

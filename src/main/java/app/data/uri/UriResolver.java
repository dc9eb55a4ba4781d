package app.data.uri;

import android.net.Uri;

/**
 * Resolves an URI to a file
 * path.
 */
public interface UriResolver {

    /**
     * Resolves an URI to a file
     * path.
     *
     * @param uri The uri
     *
     * @return The resolved path
     */
    String resolvePath(final Uri uri);

    /** The folder picker's name for resolvePath. */
    default String resolve(Uri uri) {
        return resolvePath(uri);
    }

}

package app.data.uri;

import android.net.Uri;

/**
 * Rejects every uri as unsupported
 */
public final class UnsupportedUriHelper {

    /**
     * Always throws, whatever resolver or uri is passed.
     */
    public static String resolvePath(UriResolver resolver, Uri uri) {
        throw new UnsupportedOperationException();
    }

}

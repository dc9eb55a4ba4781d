package app.data.uri;

import android.net.Uri;

/**
 * Always throws unsupported for any uri.
 */
public class MediaStoreUriResolver implements UriResolver {

    public MediaStoreUriResolver() {
    }

    /** The folder picker passes a context, which is not needed. */
    public MediaStoreUriResolver(android.content.Context context) {
    }
    @Override
    public String resolvePath(Uri uri) {
        return UnsupportedUriHelper.resolvePath(this, uri);
    }

}

/*
 * Stateless UriResolver; every resolvePath call throws UnsupportedOperationException via
 * UnsupportedUriHelper.
 */
package app.data.uri;

import android.net.Uri;

public class ExternalStorageUriResolver implements UriResolver {
    @Override
    public String resolvePath(Uri uri) {
        return UnsupportedUriHelper.resolvePath(this, uri);
    }

}

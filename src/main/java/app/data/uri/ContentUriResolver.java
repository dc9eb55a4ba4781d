/*
 * UriResolver that takes a Context but does not keep it; resolvePath always throws
 * UnsupportedOperationException via UnsupportedUriHelper.
 */
package app.data.uri;

import android.content.Context;
import android.net.Uri;

public class ContentUriResolver implements UriResolver {

    public ContentUriResolver(final Context context) {
    }

    @Override
    public String resolvePath(Uri uri) {
        return UnsupportedUriHelper.resolvePath(this, uri);
    }

}

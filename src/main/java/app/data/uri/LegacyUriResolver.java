/*
 * UriResolver with a Context constructor and a no-argument constructor, neither of which keeps
 * state; resolvePath always throws UnsupportedOperationException through UnsupportedUriHelper.
 */
package app.data.uri;

import android.content.Context;
import android.net.Uri;

public class LegacyUriResolver implements UriResolver {

    public LegacyUriResolver(final Context context) {
    }

    /** The folder picker's constructor, with no context. */
    public LegacyUriResolver() {
    }

    @Override
    public String resolvePath(Uri uri) {
        return UnsupportedUriHelper.resolvePath(this, uri);
    }

}

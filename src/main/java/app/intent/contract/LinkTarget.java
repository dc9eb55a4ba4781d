/*
 * Immutable holder pairing a Uri with a hint string; neither value is checked for null.
 */
package app.intent.contract;

import android.net.Uri;

public final class LinkTarget {
    public final Uri uri;
    public final String hint;

    public LinkTarget(Uri uri, String hint) {
        this.uri = uri;
        this.hint = hint;
    }
}

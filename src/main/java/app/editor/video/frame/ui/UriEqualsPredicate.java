/*
 * Returns TRUE when the given Uri equals the stored one by Uri.equals; a null input throws
 * NullPointerException.
 */
package app.editor.video.frame.ui;

import android.net.Uri;

import java.util.function.Function;

public final class UriEqualsPredicate implements Function {

    public final Uri uri;

    public UriEqualsPredicate(Uri uri2) {
        this.uri = uri2;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Uri) obj).equals(this.uri);
    }
}

/*
 * Holds the uri returned by an insert and, when one is supplied, a File.
 */
package app.media.store2;

import android.net.Uri;

import java.io.File;

public class InsertResult {
    public final Uri uri;
    public final File file;

    public InsertResult(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public InsertResult(Uri uri) {
        this.uri = uri;
        // This constructor leaves file null; ContentMediaStore.insert uses it.
        this.file = null;
    }

    @Override
    public String toString() {
        return "InsertResult{" +
                "uri=" + uri +
                ", file=" + file +
                '}';
    }
}

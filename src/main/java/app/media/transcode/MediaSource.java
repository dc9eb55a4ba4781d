/*
 * An immutable reference to input media, identified by its Uri.
 */
package app.media.transcode;

import android.net.Uri;

public class MediaSource {
    public final Uri uri;

    public MediaSource(Uri uri) {
        this.uri = uri;
    }
}

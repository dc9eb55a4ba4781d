/*
 * Immutable holder for the media URI that Glide loads to size the video view.
 */
package app.player.scale.glide;

import android.net.Uri;

public class UriMediaSource {

    public final Uri uri;

    public UriMediaSource(Uri uri) {
        this.uri = uri;
    }
}

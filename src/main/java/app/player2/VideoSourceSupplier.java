/*
 * Supplies playable media for a fixed Uri.
 */
package app.player2;

import android.net.Uri;

import app.player.UriPlayableMedia;

import com.tools.screenshot.player.VideoPlayerFragment;

import java.util.function.Supplier;

public final class VideoSourceSupplier implements Supplier {
    public final Uri uri;

    @Override
    public final Object get() {
        Uri uri = this.uri;
        int i = VideoPlayerFragment.REQUEST_CODE;
        // Each get() creates a new UriPlayableMedia, and every one wraps the same Uri captured at
        // construction.
        return new UriPlayableMedia(uri);
    }

    public VideoSourceSupplier(Uri uri) {
        this.uri = uri;
    }
}

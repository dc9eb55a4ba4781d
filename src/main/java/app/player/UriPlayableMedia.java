/*
 * PlayableMedia backed by a single Uri. The same Uri builds a new UriMediaSource on each
 * createSource call and is set on the VideoView through setVideoURI in bindTo.
 */
package app.player;

import app.player.scale.glide.UriMediaSource;

import android.net.Uri;
import android.widget.VideoView;

public class UriPlayableMedia implements PlayableMedia {

    public final Uri uri;

    public UriPlayableMedia(Uri uri) {
        this.uri = uri;
    }

    @Override
    public UriMediaSource createSource() {
        return new UriMediaSource(uri);
    }

    @Override
    public void bindTo(VideoView videoView) {
        videoView.setVideoURI(uri);
    }

    @Override
    public String toString() {
        return "UriPlayableMedia{" +
                "uri=" + uri +
                '}';
    }
}

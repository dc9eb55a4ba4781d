/*
 * Media that can build a UriMediaSource and attach itself to a VideoView for playback.
 */
package app.player;

import app.player.scale.glide.UriMediaSource;

import android.widget.VideoView;

public interface PlayableMedia {
    UriMediaSource createSource();
    void bindTo(VideoView videoView);
}

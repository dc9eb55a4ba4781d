package app.player;

import app.player.ui.media.source.UriMediaSource;

import android.widget.VideoView;

/**
 * Media that can build a source and attach itself to a VideoView.
 */
public interface PlayableMedia {
    UriMediaSource createSource();
    void bindTo(VideoView videoView);
}

/*
 * Stateless, so the single INSTANCE is shared. load sets the error listener and asks
 * VideoViewScaler to size the view to the source with the given scale type. When scaling
 * completes, it runs the caller's callback and then sets the listener again.
 */
package lib.media.player.view.video.loader.source;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.VideoView;

import app.player.scale.glide.ScaleCallback;
import app.player.scale.glide.UriMediaSource;
import app.player.scale.glide.VideoViewScaler;

/**
 * Loads a video source into a VideoView: sizes the view to the video, then hands it to the player
 * setup, which sets the source.
 */
public final class VideoSourceLoader {

    public static final VideoSourceLoader INSTANCE = new VideoSourceLoader();

    /** Playback errors of the source reach errorListener, also after the setup set its own. */
    public void load(VideoView videoView, UriMediaSource source, ImageView.ScaleType scaleType,
            MediaPlayer.OnErrorListener errorListener, ScaleCallback then) {
        // Also set before scaling, so errors raised while the scaler works reach the listener too.
        videoView.setOnErrorListener(errorListener);
        VideoViewScaler.INSTANCE.scaleVideoView(videoView, source, scaleType, () -> {
            then.onScaled();
            videoView.setOnErrorListener(errorListener);
        });
    }
}

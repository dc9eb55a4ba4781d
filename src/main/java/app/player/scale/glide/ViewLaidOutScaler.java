package app.player.scale.glide;

import android.widget.ImageView;
import android.widget.VideoView;

import e.c.a.j_2;

import java.util.Optional;

/**
 * Posted from scaleVideoView and run once the view is laid out.
 */
public final class ViewLaidOutScaler implements Runnable {

    public final VideoViewScaler scaler;
    public final UriMediaSource source;
    public final ImageView.ScaleType scaleType;
    public final VideoView videoView;
    public final ScaleCallback callback;

    public ViewLaidOutScaler(
            VideoViewScaler scaler,
            VideoView videoView,
            UriMediaSource source,
            ImageView.ScaleType scaleType,
            ScaleCallback callback
    ) {
        this.scaler = scaler;
        this.videoView = videoView;
        this.source = source;
        this.scaleType = scaleType;
        this.callback = callback;
    }

    @Override
    public void run() {

        n.a.a_2.d.a("withViewLaidOutScale start");

        j_2 requestManager;
        // If obtaining the request manager throws, the error is logged and the value becomes null.
        try {
            requestManager = e.c.a.c_2.f(videoView);
        } catch (Throwable error) {
            n.a.a_2.d.e(error);
            requestManager = null;
        }

        // With a null manager nothing is loaded, so the callback never fires and the player is not
        // prepared.
        Optional.ofNullable(
                requestManager
        ).ifPresent(
                new RequestManagerScaler(
                        scaler,
                        videoView,
                        source,
                        scaleType,
                        callback
                )
        );
    }
}

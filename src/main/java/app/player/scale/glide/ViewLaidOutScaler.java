/*
 * Runnable posted to the VideoView so that scaling starts only after the view has been attached
 * and laid out. It gets a Glide RequestManager for the view and, on success, passes it to
 * RequestManagerScaler with the same source, scale type and callback.
 */
package app.player.scale.glide;

import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.RequestManager;

import java.util.Optional;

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

        timber.log.Timber.d("withViewLaidOutScale start");

        RequestManager requestManager;
        // Glide.with can throw, for example when the view's context belongs to a destroyed
        // activity. Any Throwable is logged and leaves requestManager null.
        try {
            requestManager = com.bumptech.glide.Glide.with(videoView);
        } catch (Throwable error) {
            timber.log.Timber.e(error);
            requestManager = null;
        }

        // With a null manager nothing runs, so in that case the ScaleCallback is never called and
        // the player is not prepared through it.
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

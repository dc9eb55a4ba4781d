/*
 * Consumer that is given a Glide RequestManager. It loads the source URI with a transform chosen
 * from the scale type and targets the VideoView. The view is then resized to the loaded image, and
 * the callback fires once loading ends.
 */
package app.player.scale.glide;

import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.function.Consumer;

public final class RequestManagerScaler implements Consumer {

    public final VideoViewScaler scaler;
    public final UriMediaSource source;
    public final ImageView.ScaleType scaleType;
    public final VideoView videoView;
    public final ScaleCallback callback;

    public RequestManagerScaler(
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
    public void accept(Object requestManager) {

        timber.log.Timber.d("withRequestManagerScaleVideoView start");

        // The argument is cast to RequestManager, so any other type throws ClassCastException.
        RequestBuilder requestBuilder = ((RequestManager) requestManager).load(source.uri);

        // Only FIT_CENTER, CENTER_CROP and CENTER_INSIDE map to a Glide transform. Other scale
        // types, such as FIT_XY, load with no transform.
        switch (scaleType) {

            case FIT_CENTER:
                requestBuilder.fitCenter();
                break;
            case CENTER_CROP:
                requestBuilder.centerCrop();
                break;

            case CENTER_INSIDE:
                requestBuilder.centerInside();
                break;

            default:
                break;
        }

        // VideoViewTarget resizes the VideoView to the drawable, then hands off to
        // ScaleCompleteTarget, which calls the callback on success and on failure alike.
        requestBuilder.into(
                new VideoViewScaler.VideoViewTarget(
                        videoView,
                        new ScaleCompleteTarget(scaler, callback)
                )
        );
    }
}

package app.player.scale.glide;

import android.widget.ImageView;
import android.widget.VideoView;

import e.c.a.i_2;
import e.c.a.j_2;

import java.util.function.Consumer;

/**
 * Builds and starts the load that resizes the VideoView, then reports completion through the
 * callback.
 */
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

        n.a.a_2.d.a("withRequestManagerScaleVideoView start");

        // The source URI is the model of the request.
        i_2 requestBuilder = ((j_2) requestManager).m(source.uri);

        // Only these three scale types add a builder call. Any other type, such as FIT_XY, CENTER
        // or MATRIX, loads with no extra call.
        switch (scaleType) {

            case FIT_CENTER:
                requestBuilder.l();
                break;
            case CENTER_CROP:
                requestBuilder.d();
                break;

            case CENTER_INSIDE:
                requestBuilder.e();
                break;

            default:
                break;
        }

        // The view target resizes the VideoView first and then forwards to ScaleCompleteTarget,
        // which notifies the callback.
        requestBuilder.J(
                new VideoViewScaler.VideoViewTarget(
                        videoView,
                        new ScaleCompleteTarget(scaler, callback)
                ),
                null,
                requestBuilder,
                e.c.a.t.e_2.a
        );
    }
}

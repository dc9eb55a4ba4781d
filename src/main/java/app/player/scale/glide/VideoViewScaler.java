/*
 * Sizes a VideoView to the media's intrinsic dimensions by loading the source URI through Glide.
 * scaleVideoView posts a ViewLaidOutScaler to the view, which gets a RequestManager and runs
 * RequestManagerScaler. That loads into a VideoViewTarget, which writes the drawable's width and
 * height into the view's layout params. It then forwards the result to a ScaleCompleteTarget that
 * calls the ScaleCallback. Load failures reach the callback too, so the caller's next step runs
 * whether or not sizing worked.
 */
package app.player.scale.glide;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

public class VideoViewScaler {

    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final VideoViewScaler INSTANCE = new VideoViewScaler();

    // Scaling is posted so it runs once the view has been laid out.
    public void scaleVideoView(
            VideoView videoView,
            UriMediaSource source,
            ImageView.ScaleType scaleType,
            ScaleCallback callback
    ) {

        timber.log.Timber.d("scaleVideoView start");

        // The arguments are captured in the Runnable and this method returns at once. The work
        // runs later from the view's message queue.
        videoView.post(
                new ViewLaidOutScaler(
                        this,
                        videoView,
                        source,
                        scaleType,
                        callback
                )
        );
    }

    /**
     * CustomViewTarget bound to the VideoView, so Glide sizes the load from that view. The result
     * is forwarded to a delegate Target.
     */
    public static class VideoViewTarget extends com.bumptech.glide.request.target.CustomViewTarget {
        public final Target<Drawable> delegate;

        public VideoViewTarget(VideoView view, Target<Drawable> delegate) {
            super(view);
            this.delegate = delegate;
        }

        /**
         * Forwards the failure to the delegate.
         */
        @Override
        public void onLoadFailed(@Nullable Drawable drawable) {
            delegate.onLoadFailed(drawable);
        }

        /**
         * The VideoView never shows the drawable, so there is nothing to release when Glide clears
         * the resource.
         */
        @Override
        public void onResourceCleared(@Nullable Drawable drawable) {
        }

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {
            // Glide delivers the loaded image here as a Drawable, and its intrinsic size becomes
            // the view's layout size. For example, a 1280x720 image sets width 1280 and height 720
            // pixels. The params are set before the delegate is notified, so the new size is in
            // place when the callback runs.
            Drawable drawable = (Drawable) resource;
            VideoView v = (VideoView) this.view;
            ViewGroup.LayoutParams p = v.getLayoutParams();
            p.width = drawable.getIntrinsicWidth();
            p.height = drawable.getIntrinsicHeight();
            v.setLayoutParams(p);
            delegate.onResourceReady(drawable, transition);
        }
    }


    /**
     * Target base whose sizing, request and lifecycle hooks do nothing; subclasses supply only the
     * load-result methods. getSize never answers its callback, so this type serves as a delegate
     * behind a view target that does the sizing.
     */
    public abstract static class NoOpTarget<R> implements Target<R> {

        NoOpTarget() {
        }

        @Override
        public void getSize(@NonNull SizeReadyCallback callback) {
            // no-op
        }

        @Override
        public com.bumptech.glide.request.Request getRequest() {
            // no-op
            return null;
        }

        @Override
        public void removeCallback(
                @Nullable SizeReadyCallback callback
        ) {
            // no-op
        }

        @Override
        public void setRequest(
                @Nullable com.bumptech.glide.request.Request request
        ) {
            // no-op
        }

        @Override
        public void onDestroy() {
            // no-op
        }

        @Override
        public void onStart() {
            // no-op
        }

        @Override
        public void onStop() {
            // no-op
        }

        @Override
        public void onLoadStarted(
                @Nullable Drawable placeholder
        ) {
            // no-op
        }

        @Override
        public void onLoadCleared(
                @Nullable Drawable placeholder
        ) {
            // no-op
        }
    }
}

package app.player.scale.glide;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.c.a.r.k.h_2;
import e.c.a.r.k.i_2;

public class VideoViewScaler {

    public static final VideoViewScaler INSTANCE = new VideoViewScaler();

    // Scaling is posted so it runs once the view has been laid out.
    public void scaleVideoView(
            VideoView videoView,
            UriMediaSource source,
            ImageView.ScaleType scaleType,
            ScaleCallback callback
    ) {

        n.a.a_2.d.a("scaleVideoView start");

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
     * Sizes the VideoView to the loaded drawable, then passes the result to its delegate.
     */
    public static class VideoViewTarget extends e.c.a.r.k.d_2 {
        public final i_2<Drawable> delegate;

        public VideoViewTarget(VideoView view, i_2<Drawable> delegate) {
            super(view);
            this.delegate = delegate;
        }

        /**
         * Does nothing and does not forward, so the delegate's c is never reached through this
         * target.
         */
        @Override
        public void c(@Nullable Drawable drawable) {
        }

        @Override
        public void d(@Nullable Drawable drawable) {
        }

        @Override
        public void b(@NonNull Object resource, @Nullable e.c.a.r.l.b_2 transition) {
            // The resource must be a Drawable, or the cast throws.
            Drawable drawable = (Drawable) resource;
            VideoView v = (VideoView) this.o;
            ViewGroup.LayoutParams p = v.getLayoutParams();
            // A drawable with no intrinsic size returns -1, which layout params read as
            // MATCH_PARENT.
            p.width = drawable.getIntrinsicWidth();
            p.height = drawable.getIntrinsicHeight();
            // Applying the params again triggers a new layout with the drawable's size.
            v.setLayoutParams(p);
            // The delegate runs only after the resize, so the callback sees the new size.
            delegate.b(drawable, transition);
        }
    }


    /**
     * Base target whose lifecycle and request hooks all do nothing.
     */
    public abstract static class NoOpTarget<R> implements i_2<R> {

        /**
         * Package-private, so only classes in this package can extend it.
         */
        NoOpTarget() {
        }

        @Override
        public void a(@NonNull h_2 callback) {
            // no-op
        }

        @Override
        public e.c.a.r.c_2 g() {
            // no-op
            return null;
        }

        @Override
        public void i(
                @Nullable h_2 callback
        ) {
            // no-op
        }

        @Override
        public void j(
                @Nullable e.c.a.r.c_2 request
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
        public void h(
                @Nullable Drawable placeholder
        ) {
            // no-op
        }

        @Override
        public void f(
                @Nullable Drawable placeholder
        ) {
            // no-op
        }
    }
}

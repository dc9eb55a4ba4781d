/*
 * End point of the Glide target chain, reporting completion through a ScaleCallback. A failed load
 * and a ready resource both call onScaled, so callers go on either way. Every other target hook
 * keeps NoOpTarget's empty behaviour.
 */
package app.player.scale.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class ScaleCompleteTarget extends VideoViewScaler.NoOpTarget<Drawable> {

    public final ScaleCallback callback;

    public ScaleCompleteTarget(VideoViewScaler scaler, ScaleCallback callback) {
        super();

        this.callback = callback;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        this.callback.onScaled();
    }

    @Override
    public void onResourceReady(Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {
        this.callback.onScaled();
    }
}

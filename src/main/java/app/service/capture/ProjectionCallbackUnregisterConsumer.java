/*
 * Detaches a holder's ProjectionStopCallback from a MediaProjection. ProjectionStopCallback.onStop
 * applies it to the cached projection, so the stopped projection no longer holds the callback.
 */
package app.service.capture;

import android.media.projection.MediaProjection;

import java.util.function.Consumer;

public final class ProjectionCallbackUnregisterConsumer implements Consumer<MediaProjection> {

    public final MediaProjectionHolder.ProjectionStopCallback callback;

    public ProjectionCallbackUnregisterConsumer(MediaProjectionHolder.ProjectionStopCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(MediaProjection mediaProjection) {
        mediaProjection.unregisterCallback(callback);
    }
}

/*
 * Stops a MediaProjection on behalf of a MediaProjectionHolder. The holder's stop callback is
 * unregistered before stop() is called, so that callback does not fire for this stop. Any
 * Throwable from either call is logged and swallowed.
 */
package app.service.capture;

import android.media.projection.MediaProjection;

import java.util.function.Consumer;

import timber.log.Timber;

public final class ProjectionStopConsumer implements Consumer<MediaProjection> {

    public final MediaProjectionHolder projectionHolder;

    public ProjectionStopConsumer(MediaProjectionHolder projectionHolder) {
        this.projectionHolder = projectionHolder;
    }

    @Override
    public void accept(MediaProjection mediaProjection) {
        try {
            mediaProjection.unregisterCallback(projectionHolder.callback);
            mediaProjection.stop();
        } catch (Throwable error) {
            Timber.e(error);
        }
    }
}

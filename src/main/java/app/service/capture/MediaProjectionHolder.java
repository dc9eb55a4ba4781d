/*
 * Holds one MediaProjection, built on demand from a stored permission response and dropped when
 * the system stops it. Callers go through withProjection or its aliases: a cached projection is
 * handed over as it is, otherwise a new one is created from response. ProjectionStopCallback is
 * registered on each new projection and clears the cached field when that projection stops, so the
 * next request creates a fresh one.
 */
package app.service.capture;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

import java.util.Optional;

import java.util.Objects;

import timber.log.Timber;

public class MediaProjectionHolder {

    /**
     * Must be set before the first request that finds no cached projection; while it is null,
     * creation fails with IllegalStateException.
     */
    public MediaProjectionResponse response;
    public final ProjectionStopCallback callback;
    /**
     * The cached projection; null means none has been created yet or the last one stopped.
     */
    public volatile MediaProjection projection;
    public final Context context;

    public MediaProjectionHolder(Context context) {
        this.callback = new ProjectionStopCallback();
        this.context = context;
    }

    public final Optional<MediaProjection> getProjection() {
        return Optional.ofNullable(projection);
    }

    public void withProjection(ProjectionCallback callback) {
        Optional<MediaProjection> optional = getProjection();
        if (optional.isPresent()) {
            callback.onProjection(optional.get());
        } else {
            // The try also covers onProjection itself, so an exception thrown inside the
            // callback's own handling is routed to its onError as well. An error in the cached
            // branch above is not caught.
            try {
                callback.onProjection(createProjection());
            } catch (Throwable error) {
                callback.onError(error);
            }
        }
    }

    public final MediaProjection createProjection() {
        if (response != null) {
            int resultCode = response.getResultCode();
            Intent intent = response.getIntent();
            projection = ((MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                    .getMediaProjection(resultCode, intent);
            // getMediaProjection returns null when the result code is not a success.
            // requireNonNull turns that into a NullPointerException, which withProjection reports
            // through onError.
            Objects.requireNonNull(projection);
            // Registering the stop callback ties the end of this projection to clearing the cached
            // field.
            projection.registerCallback(callback, null);
            return projection;
        } else {
            throw new IllegalStateException("mediaProjectionResponse is null");
        }
    }

    public class ProjectionStopCallback extends MediaProjection.Callback {

        @Override
        public void onStop() {
            super.onStop();
            Timber.i("media projection stopped! startedMediaProjection=%s", projection);
            try {
                // Unregistering keeps this callback from staying attached to the stopped
                // projection. The finally block clears the field even if unregistering throws;
                // such an error is only logged.
                getProjection().ifPresent(new ProjectionCallbackUnregisterConsumer(this));
            } catch (Throwable e) {
                Timber.e(e);
            } finally {
                projection = null;
            }
        }
    }

    public interface ProjectionCallback {
        void onProjection(MediaProjection mediaProjection);

        void onError(Throwable error);
    }

    /** Alias of withProjection. */
    public void obtainProjection(ProjectionCallback callback) {
        withProjection(callback);
    }

    /** Alias of withProjection. */
    public void requestProjection(ProjectionCallback callback) {
        withProjection(callback);
    }
}

/*
 * Failure listener that logs the exception from an update info request as an error through Timber.
 * It holds no state, so one shared INSTANCE is created in the static initializer.
 */
package app.update.play;

import com.google.android.play.core.tasks.OnFailureListener;

import timber.log.Timber;

final class AvailabilityFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception it) {
        Timber.e(it, "onResume: appUpdateManager.getAppUpdateInfo failed!", new Object[0]);
    }

    public static final AvailabilityFailureListener INSTANCE;


    static {
        AvailabilityFailureListener instance = new AvailabilityFailureListener();
        INSTANCE = instance;
    }
}

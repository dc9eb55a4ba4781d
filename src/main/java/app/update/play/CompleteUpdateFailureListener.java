/*
 * Logs a failed completeUpdate call and its exception through Timber. The listener is stateless
 * and shared as a single INSTANCE built in the static initializer.
 */
package app.update.play;

import com.google.android.play.core.tasks.OnFailureListener;

import timber.log.Timber;

public final class CompleteUpdateFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception it) {
        Timber.e(it, "appUpdateManager.completeUpdate failed!", new Object[0]);
    }

    public static final CompleteUpdateFailureListener INSTANCE;

    static {
        CompleteUpdateFailureListener instance = new CompleteUpdateFailureListener();
        INSTANCE = instance;
    }
}

/*
 * Decides whether an update should be offered. It tests UpdateAvailablePredicate and the caller's
 * predicate with AND over a PlayStoreUpdateAvailability built from the given update info.
 */
package app.update.play;

import app.update.AndPredicate;
import app.update.UpdateAvailablePredicate;
import app.update.UpdatePredicate;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import java.util.concurrent.Callable;

final class UpdateCheckCallable implements Callable<Boolean> {

    private final UpdatePredicate predicate;
    private final AppUpdateInfo updateInfo;

    @Override
    public final Boolean call() {
        UpdatePredicate predicate = this.predicate;
        AppUpdateInfo appUpdateInfo = this.updateInfo;
        int updateType = UpdatePredicate.ZERO;

        UpdatePredicate versionUpdateRequired = UpdateAvailablePredicate.INSTANCE;
        PlayStoreUpdateAvailability availability = new PlayStoreUpdateAvailability(appUpdateInfo);

        // The caller's predicate runs only when Play reports an available update. For any other
        // availability value the result is false without calling it.
        boolean result = (new AndPredicate(versionUpdateRequired, predicate)).test(availability);
        return result;
    }

    public UpdateCheckCallable(UpdatePredicate predicate, AppUpdateInfo updateInfo) {
        this.predicate = predicate;
        this.updateInfo = updateInfo;
    }
}

package app.update.play;

import app.update.AndPredicate;
import app.update.UpdateAvailablePredicate;
import app.update.UpdatePredicate;

import play.assetpacks.graph.a_2;

import java.util.concurrent.Callable;

/**
 * Checks that an update is available and that the caller's predicate also accepts it.
 */
final class UpdateCheckCallable implements Callable<Boolean> {

    private final UpdatePredicate predicate;
    private final a_2 updateInfo;

    @Override
    public final Boolean call() {
        UpdatePredicate predicate = this.predicate;
        a_2 appUpdateInfo = this.updateInfo;
        int updateType = UpdatePredicate.ZERO;

        UpdatePredicate versionUpdateRequired = UpdateAvailablePredicate.INSTANCE;
        PlayStoreUpdateAvailability availability = new PlayStoreUpdateAvailability(appUpdateInfo);

        // The availability check runs first, so the caller's predicate is never consulted when no
        // update exists.
        boolean result = (new AndPredicate(versionUpdateRequired, predicate)).test(availability);
        return result;
    }

    public UpdateCheckCallable(UpdatePredicate predicate, a_2 updateInfo) {
        this.predicate = predicate;
        this.updateInfo = updateInfo;
    }
}

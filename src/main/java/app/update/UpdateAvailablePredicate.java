/*
 * Predicate that is true only when Play's update info reports an available update.
 * UpdateCheckCallable uses it as the first half of its AND.
 */
package app.update;

import app.update.play.PlayStoreUpdateAvailability;

public final class UpdateAvailablePredicate implements UpdatePredicate {
    /**
     * The cast throws ClassCastException for any UpdateAvailability other than
     * PlayStoreUpdateAvailability.
     */
    @Override
    public final boolean test(UpdateAvailability availability) {
        // 2: an update is available
        return ((PlayStoreUpdateAvailability) availability).updateInfo.updateAvailability() == 2;
    }

    public static final UpdateAvailablePredicate INSTANCE;

    static {
        UpdateAvailablePredicate instance = new UpdateAvailablePredicate();
        INSTANCE = instance;
    }
}

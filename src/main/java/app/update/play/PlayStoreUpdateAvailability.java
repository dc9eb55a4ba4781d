package app.update.play;

import app.update.AppUpdateRequest;
import app.update.UpdateAvailability;

import play.assetpacks.graph.a_2;

import java.util.Optional;

import java.util.Objects;

/**
 * Wraps Play update info for the availability checks.
 */
public class PlayStoreUpdateAvailability implements UpdateAvailability {

    public final a_2 updateInfo;

    public boolean isAllowed(AppUpdateRequest request) {
        a_2 appUpdateInfo = updateInfo;
        int requestedAppUpdateType = request.getAppUpdateType();
        Objects.requireNonNull(appUpdateInfo);

        // Allowed only when the info yields non-null for options of the requested update type.
        e.g.b.d.a.a.c_2 options = e.g.b.d.a.a.c_2.c(requestedAppUpdateType);
        return appUpdateInfo.k(options) != null;
    }

    /**
     * A missing staleness counts as 0, so with threshold 0 it returns false; a value of 5 passes
     * only a threshold below 5.
     */
    public boolean hasStalenessAbove(int thresholdInMinutes) {
        return ((int) Optional.ofNullable(updateInfo.f())
                .orElse(Integer.valueOf(0))) > thresholdInMinutes;
    }

    @Override
    public String toString() {
        return "PlayStoreAppUpdateAvailability{" +
                "appUpdateInfo=" + updateInfo +
                '}';
    }

    public PlayStoreUpdateAvailability(a_2 updateInfo) {
        this.updateInfo = updateInfo;
    }
}

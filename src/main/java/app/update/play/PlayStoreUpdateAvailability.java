/*
 * Wraps Play's AppUpdateInfo as an UpdateAvailability. It answers whether a requested update type
 * is allowed and whether the installed version's staleness exceeds a threshold.
 */
package app.update.play;

import app.update.AppUpdateRequest;
import app.update.UpdateAvailability;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import java.util.Optional;

import java.util.Objects;

public class PlayStoreUpdateAvailability implements UpdateAvailability {

    public final AppUpdateInfo updateInfo;

    public boolean isAllowed(AppUpdateRequest request) {
        AppUpdateInfo appUpdateInfo = updateInfo;
        // The request is read before the null check, so a null request fails before a null
        // updateInfo does.
        int requestedAppUpdateType = request.getAppUpdateType();
        Objects.requireNonNull(appUpdateInfo);

        com.google.android.play.core.appupdate.AppUpdateOptions options = com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(requestedAppUpdateType);
        return appUpdateInfo.isUpdateTypeAllowed(options);
    }

    public boolean hasStalenessAbove(int thresholdInMinutes) {
        // A missing staleness value counts as 0. With 5 days and thresholdInMinutes 3 the result
        // is true; with null it is false for any threshold of 0 or more.
        return ((int) Optional.ofNullable(updateInfo.clientVersionStalenessDays())
                .orElse(Integer.valueOf(0))) > thresholdInMinutes;
    }

    @Override
    public String toString() {
        return "PlayStoreAppUpdateAvailability{" +
                "appUpdateInfo=" + updateInfo +
                '}';
    }

    public PlayStoreUpdateAvailability(AppUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }
}

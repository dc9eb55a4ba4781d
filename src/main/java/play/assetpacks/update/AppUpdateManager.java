/*
 * Update session whose progress lives in its own fields: updateType moves from 1 to 2, then 11, 3
 * and 4 through markPending, markDownloading, markDownloaded, completeUpdate and markInstalled,
 * after which markInstalled resets it to 0. startUpdateFlowForResult picks resultCode 1 or 0; with
 * 0 each step notifies listeners, and with 1 markDownloaded finishes the update itself. context,
 * session and assetPackIds are not set here and must be assigned before use.
 */
package play.assetpacks.update;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ext.vendor.mobile.play.kit.update.AppUpdateInfo;
import ext.vendor.mobile.play.kit.update.AppUpdateListeners;
import ext.vendor.mobile.play.kit.update.AppUpdateSession;
import ext.vendor.mobile.play.kit.update.AppUpdateType;
import ext.vendor.mobile.play.kit.update.AppUpdateOptions;
import ext.vendor.mobile.play.kit.install.InstallException;
import ext.vendor.mobile.play.kit.install.InstallState;
import ext.vendor.mobile.play.kit.install.InstallStateListener;
import ext.vendor.mobile.play.kit.tasks.Task;
import ext.vendor.mobile.services.tasks.TaskResults;

import java.util.List;

public class AppUpdateManager implements AppUpdateSession {

    public int updateType;

    public boolean forceUpdate;
    public int errorCode;
    public long bytesDownloaded;
    public long totalBytes;

    public Context context;
    public List<Integer> assetPackIds;

    public AppUpdateListeners session;

    public boolean hasPendingInstall;
    public Integer resultCode;
    public boolean wasDeferred;

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
        Integer type = appUpdateType;
        Boolean allowAssetPackDeletion = Boolean.FALSE;
        String missing = "";
        if (type == null) {
            missing = "".concat(" appUpdateType");
        }
        if (allowAssetPackDeletion == null) {
            missing = String.valueOf(missing).concat(" allowAssetPackDeletion");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing)
                    : new String("Missing required properties:"));
        }
        AppUpdateOptions options;
        options = new AppUpdateOptions(type, false);
        // Returns false unless info yields an intent for these options or, failing that,
        // AppUpdateType.of(type) equals options and info yields an intent for it.
        if (info.intentFor(options) == null
                && !(AppUpdateType.of(type).equals(options) && info.intentFor(AppUpdateType.of(type)) != null)) {
            return false;
        }
        // Type 1 marks an install pending with resultCode 1; any other type is deferred with
        // resultCode 0, which later makes each state change notify listeners.
        boolean startDownload = (type == 1);

        if (startDownload) {
            hasPendingInstall = true;
        } else {
            wasDeferred = true;
        }

        resultCode = startDownload ? 1 : 0;
        return true;
    }

    @Override
    public Task<Void> completeUpdate() {
        // Only the state set by markDownloaded, 11, can complete; calling again while in 3 fails
        // with code -8, and any other state fails with -7.
        if (updateType != 11) {
            if (updateType == 3) {
                return TaskResults.failure(new InstallException(-8));
            }
            return TaskResults.failure(new InstallException(-7));
        }

        updateType = 3;

        int i = 0;
        // Listeners hear of the move to 3 only when resultCode is 0; a null resultCode fails
        // equals, so nothing is sent.
        if (Integer.valueOf(i).equals(resultCode)) {
            notifyState();
        }

        return TaskResults.success(null);
    }

    public final void notifyState() {
        // Snapshot of the current state and byte counts, tagged with the app's package name;
        // session and context must be non-null here.
        session.notifyListeners(new InstallState(updateType, bytesDownloaded, totalBytes, 0, context.getPackageName()));
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int status = updateAvailability();

        PendingIntent completeUpdatePendingIntent = null;
        PendingIntent updateBytesDownloadedPendingIntent = null;
        PendingIntent immediateUpdatePendingIntent = null;
        PendingIntent flexibleUpdatePendingIntent = null;

        // Intents are added only while availability is 2; type 0 in assetPackIds adds the flexible
        // and bytes-downloaded intents, and type 1 the immediate and complete ones.
        if (status == 2) {
            if (assetPackIds.contains(0)) {
                updateBytesDownloadedPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(), 0);
                flexibleUpdatePendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(), 0);
            }
            if (assetPackIds.contains(1)) {
                completeUpdatePendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(), 0);
                immediateUpdatePendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(), 0);
            }
        }

        AppUpdateInfo appUpdateInfo = AppUpdateInfo.create(
                context.getPackageName(), errorCode, updateAvailability(), updateType, null, 0, bytesDownloaded, totalBytes, 0L, 0L,
                completeUpdatePendingIntent, updateBytesDownloadedPendingIntent, immediateUpdatePendingIntent, flexibleUpdatePendingIntent);
        return TaskResults.success(appUpdateInfo);
    }

    @Override
    public void registerListener(InstallStateListener listener) {
        session.register(listener);
    }

    @Override
    public void unregisterListener(InstallStateListener listener) {
        session.unregister(listener);
    }

    public final int updateAvailability() {
        // Example: with forceUpdate true, updateType 2 gives 3 while updateType 0 or 4 gives 2;
        // without forceUpdate the result is always 1.
        if (forceUpdate) {
            if (updateType != 0 && updateType != 4 && updateType != 5 && updateType != 6)
                return 3;
            else
                return 2;
        }

        return 1;
    }

    // Moves a pending or downloading update to the downloaded state.
    public void markDownloaded() {
        if (updateType == 2 || updateType == 1) {
            updateType = 11;
            // Byte counts are zeroed before notifying, so listeners see 0 of 0 in the downloaded
            // state.
            bytesDownloaded = 0;
            totalBytes = 0;

            if (Integer.valueOf(0).equals(resultCode)) {
                notifyState();
            } else if (Integer.valueOf(1).equals(resultCode)) {
                // With resultCode 1 the update completes here without a separate call and moves to
                // 3 without notifying.
                completeUpdate();
            }
        }
    }

    // Moves a pending update to the downloading state.
    public void markDownloading() {
        if (updateType == 1) {
            updateType = 2;

            if (Integer.valueOf(0).equals(resultCode)) {
                notifyState();
            }
        }
    }

    // Finishes an installing update and resets the state.
    public void markInstalled() {
        if (updateType == 3) {
            updateType = 4;

            forceUpdate = false;
            errorCode = 0;
            bytesDownloaded = 0;
            totalBytes = 0;
            hasPendingInstall = false;

            // This has to run before resultCode is cleared below, or the installed state 4 would
            // never reach listeners.
            if (Integer.valueOf(0).equals(resultCode)) {
                notifyState();
            }

            resultCode = null;
            updateType = 0;
        }
    }

    public void markPending() {
        if (wasDeferred || hasPendingInstall) {
            // hasPendingInstall stays set until markInstalled, so a pending install can re-enter
            // state 1 repeatedly, while a deferral is used up here.
            wasDeferred = false;
            updateType = 1;

            // Triggers listener events.
            if (Integer.valueOf(0).equals(resultCode)) {
                notifyState();
            }
        }
    }
}

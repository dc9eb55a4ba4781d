/*
 * Screen-side state for in-app updates, held in three LiveData values: the update found, the
 * outcome of the update flow and the download percent. checkForUpdate asks updateLauncher, which
 * reports to a caller's callback or to hostDelegate's. startUpdate gives the same launcher, as an
 * AppUpdateView, the host and this object as a listener, then starts a flexible flow. The flow's
 * events then move downloadProgress, and bind shows those changes on a HomeHost. The host has to
 * be bound to hostDelegate, and an update has to be found, before startUpdate is called.
 */
package com.tools.screenshot.update.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.play.core.install.model.AppUpdateType;

import app.update.AppUpdateRequest;
import app.update.AppUpdateView;
import app.update.UpdateAvailability;
import app.update.UpdateFlowResult;
import app.update.UpdateAvailablePredicate;
import app.update.UpdateLauncher;
import app.update.UpdatePredicate;
import app.update.play.PlayStoreAppUpdateRequest;
import app.update.play.PlayStoreUpdateAvailability;
import app.update.ui.HomeHost;

import timber.log.Timber;

/**
 * Holds the app update state for a screen: the update found by the check, the outcome of the
 * update flow the activity got back and the download's progress; it hears the update flow's events.
 */
public class AppUpdateHandlerViewModel extends ViewModel
        implements UpdateLauncher.UpdateCallback, AppUpdateView.UpdateViewCallback {

    /**
     * Null until the check reports an update; onInstallStarted sets it back to null.
     */
    public final MutableLiveData<UpdateAvailability> updateAvailability = new MutableLiveData<>();

    /**
     * Set only by handleActivityResult; the observer in bind reacts to it.
     */
    public final MutableLiveData<UpdateFlowResult> flowResult = new MutableLiveData<>();

    /** The download's percent while an update flow runs, null otherwise. */
    public final MutableLiveData<Integer> downloadProgress = new MutableLiveData<>();

    /** The screen the check runs for and the callback that gets its result. */
    public final UpdateHostDelegate hostDelegate = new UpdateHostDelegate();

    /**
     * The store's update check, set by the component; without one no update is found. The
     * component's also runs the update flows (an AppUpdateView).
     */
    public UpdateLauncher updateLauncher;

    /**
     * Shows the update state and the download's progress on the host while the owner lives; a
     * flow the user refused, or that failed, ends the progress and leaves the update offered.
     */
    public void bind(LifecycleOwner owner, HomeHost host) {
        // The observers are tied to the owner, so they stop when its lifecycle is destroyed and
        // hold no reference to the host after that.
        updateAvailability.observe(owner, host::showUpdateAvailable);
        downloadProgress.observe(owner, host::showUpdateProgress);
        flowResult.observe(owner, result -> {
            // ACCEPTED keeps the progress, because the download is still running after the user
            // accepts.
            if (result != UpdateFlowResult.ACCEPTED) {
                downloadProgress.setValue(null);
            }
        });
    }

    /**
     * Starts the store's flexible update flow for the update found, from the host's activity,
     * which takes the flow's result under request code 301; this view model hears its events.
     */
    public void startUpdate() {
        // Precondition: updateLauncher is the same object as an AppUpdateView, otherwise this cast
        // throws.
        AppUpdateView updater = (AppUpdateView) updateLauncher;
        updater.setHost(hostDelegate.host);
        // This view model is added as a listener on every start; the download and install events
        // below reach it through that listener.
        updater.add(this);
        // The availability is cast to the Play Store type, so the check has to have set a
        // PlayStoreUpdateAvailability first.
        updater.startUpdate(new PlayStoreAppUpdateRequest(new AppUpdateRequest(AppUpdateType.FLEXIBLE),
                hostDelegate.host.getActivity(), 301, (PlayStoreUpdateAvailability) updateAvailability.getValue()));
    }

    /**
     * Runs the store's check; a null predicate asks for an available update and a null callback
     * reports to the host delegate's callback.
     */
    public void checkForUpdate(UpdatePredicate predicate, UpdateLauncher.UpdateCallback callback) {
        // With no launcher set, the call does nothing and no callback is invoked.
        if (updateLauncher != null) {
            updateLauncher.launch(predicate != null ? predicate : UpdateAvailablePredicate.INSTANCE,
                    callback != null ? callback : hostDelegate.callback);
        }
    }

    /** Called by the update check when an update may be installed. */
    public void onAppUpdateAvailable(UpdateAvailability availability) {
        // Setting the value makes the host's showUpdateAvailable observer in bind run.
        updateAvailability.setValue(availability);
    }

    /**
     * Takes the update flow's activity result: OK is accepted, CANCELED is cancelled or denied,
     * any other code (Play's RESULT_IN_APP_UPDATE_FAILED) is a failed update.
     */
    public void handleActivityResult(int resultCode, Intent data) {
        UpdateFlowResult result;
        // Codes map as in handleResult in PlayStoreAppUpdateRequestor: any code other than OK or
        // CANCELED counts as a failure.
        if (resultCode == Activity.RESULT_OK) {
            result = UpdateFlowResult.ACCEPTED;
        } else if (resultCode == Activity.RESULT_CANCELED) {
            result = UpdateFlowResult.CANCELED_OR_DENIED;
        } else {
            result = UpdateFlowResult.IN_APP_UPDATE_FAILED;
        }
        Timber.d("update flow result=%s", result);
        // Any result other than ACCEPTED clears the progress through the observer set up in bind.
        flowResult.setValue(result);
    }

    @Override
    public void onStarted() {
        // Starts at 0 so the host shows progress before the first download event arrives.
        downloadProgress.setValue(0);
    }

    @Override
    public void onProgress(long bytesDownloaded, long totalBytes) {
        // Multiplying before dividing keeps whole percents: 3,000,000 of 12,000,000 bytes gives
        // 25, and 1 of 3 gives 33 rather than 0. With totalBytes 0 or less it shows 0 rather than
        // dividing by zero.
        downloadProgress.setValue(totalBytes > 0 ? (int) (bytesDownloaded * 100 / totalBytes) : 0);
    }

    /** A downloaded update is installed at once. */
    @Override
    public void onUpdateDownloaded() {
        ((AppUpdateView) updateLauncher).promptUpdate();
    }

    /** Once the install starts the update is no longer offered. */
    @Override
    public void onInstallStarted() {
        // Clearing both values hides the progress and the update offer together.
        downloadProgress.setValue(null);
        updateAvailability.setValue(null);
    }

    @Override
    public void onInstallFailed() {
        // Only the progress is cleared; updateAvailability keeps its value, so the update stays
        // offered after a failure, a cancel or an error.
        downloadProgress.setValue(null);
    }

    @Override
    public void onCancelled() {
        downloadProgress.setValue(null);
    }

    @Override
    public void onError(Throwable error) {
        Timber.e(error, "update flow failed");
        downloadProgress.setValue(null);
    }

    /** The store's dialog and availability events change nothing shown here. */
    @Override
    public void onDialogDismissed() {
    }

    @Override
    public void onUpdateNotAvailable() {
    }

    /**
     * Unlike onAppUpdateAvailable, this callback leaves updateAvailability unchanged.
     */
    @Override
    public void onUpdateAvailable(UpdateAvailability availability) {
    }
}

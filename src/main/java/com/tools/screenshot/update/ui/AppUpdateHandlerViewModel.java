package com.tools.screenshot.update.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.update.UpdateAvailability;
import app.update.UpdateFlowResult;
import app.update.UpdateAvailablePredicate;
import app.update.UpdateLauncher;
import app.update.UpdatePredicate;
import app.update.ui.HomeHost;

import timber.log.Timber;

/**
 * Holds the app update state for a screen: the update found by the check and the outcome of the
 * update flow the activity got back.
 */
public class AppUpdateHandlerViewModel extends ViewModel implements UpdateLauncher.UpdateCallback {

    public final MutableLiveData<UpdateAvailability> updateAvailability = new MutableLiveData<>();

    public final MutableLiveData<UpdateFlowResult> flowResult = new MutableLiveData<>();

    /** The screen the check runs for and the callback that gets its result. */
    public final UpdateHostDelegate hostDelegate = new UpdateHostDelegate();

    /** The store's update check, set by the component; without one no update is found. */
    public UpdateLauncher updateLauncher;

    /** Shows the update state on the host while the owner lives. */
    public void bind(LifecycleOwner owner, HomeHost host) {
        updateAvailability.observe(owner, host::showUpdateAvailable);
    }

    /**
     * Runs the store's check; a null predicate asks for an available update and a null callback
     * reports to the host delegate's callback.
     */
    public void checkForUpdate(UpdatePredicate predicate, UpdateLauncher.UpdateCallback callback) {
        if (updateLauncher != null) {
            updateLauncher.launch(predicate != null ? predicate : UpdateAvailablePredicate.INSTANCE,
                    callback != null ? callback : hostDelegate.callback);
        }
    }

    /** Called by the update check when an update may be installed. */
    public void onAppUpdateAvailable(UpdateAvailability availability) {
        updateAvailability.setValue(availability);
    }

    /**
     * Takes the update flow's activity result: OK is accepted, CANCELED is cancelled or denied,
     * any other code (Play's RESULT_IN_APP_UPDATE_FAILED) is a failed update.
     */
    public void handleActivityResult(int resultCode, Intent data) {
        UpdateFlowResult result;
        if (resultCode == Activity.RESULT_OK) {
            result = UpdateFlowResult.ACCEPTED;
        } else if (resultCode == Activity.RESULT_CANCELED) {
            result = UpdateFlowResult.CANCELED_OR_DENIED;
        } else {
            result = UpdateFlowResult.IN_APP_UPDATE_FAILED;
        }
        Timber.d("update flow result=%s", result);
        flowResult.setValue(result);
    }
}

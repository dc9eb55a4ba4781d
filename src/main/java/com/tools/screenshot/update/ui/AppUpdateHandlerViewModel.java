package com.tools.screenshot.update.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.update.UpdateAvailability;
import app.update.UpdateFlowResult;
import app.update.UpdateLauncher;

import timber.log.Timber;

/**
 * Holds the app update state for a screen: the update found by the check and the outcome of the
 * update flow the activity got back.
 */
public class AppUpdateHandlerViewModel extends ViewModel implements UpdateLauncher.UpdateCallback {

    public final MutableLiveData<UpdateAvailability> updateAvailability = new MutableLiveData<>();

    public final MutableLiveData<UpdateFlowResult> flowResult = new MutableLiveData<>();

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

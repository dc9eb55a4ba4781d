/*
 * Uses the Play Store requestor's immediate fake, whose manager is the library's fake update
 * manager set to offer an update. The test first reads the fake's update info through its success
 * listener. It then starts an immediate-type update with that availability and records every
 * callback the requestor reports. The recorded events must include the start, and the fake's
 * immediate flow must no longer be visible by the end.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.zaltaza.android.wheelie.appUpdate.playStore.fake.ImmediateFakePlayStoreAppUpdateRequestor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.owner.ActivityContextHandler;
import app.update.AppUpdateRequest;
import app.update.AppUpdateView;
import app.update.UpdateAvailability;
import app.update.play.PlayStoreAppUpdateRequest;
import app.update.play.PlayStoreUpdateAvailability;

/**
 * The Play Store requestor's immediate fake runs a whole update: the requestor opens the store's
 * immediate flow (the fake checks it is shown), its observers hear the update start, and the flow
 * is closed once the fake has installed the update.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFakeAppUpdateTest {

    @Test
    public void immediateFakeRunsTheWholeUpdate() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImmediateFakePlayStoreAppUpdateRequestor requestor = new ImmediateFakePlayStoreAppUpdateRequestor();
        requestor.setHost(new ActivityContextHandler(activity));
        // The requestor's manager is the library fake, so its availability can be set and its flow
        // state read.
        FakeAppUpdateManager store = (FakeAppUpdateManager) requestor.appUpdateManager;
        store.setUpdateAvailable(2);
        List<String> events = new ArrayList<>();
        requestor.add(new RecordingCallback(events));

        // A one-element array lets the success listener hand its result back; idling the main
        // looper delivers it before the array is read.
        AppUpdateInfo[] info = new AppUpdateInfo[1];
        store.getAppUpdateInfo().addOnSuccessListener(result -> info[0] = result);
        ShadowLooper.idleMainLooper();
        // The request combines the immediate type, the activity, request code 1 and the
        // availability built from the info just read.
        requestor.startUpdate(new PlayStoreAppUpdateRequest(new AppUpdateRequest(AppUpdateType.IMMEDIATE),
                activity, 1, new PlayStoreUpdateAvailability(info[0])));
        ShadowLooper.idleMainLooper();

        // The events are also the assertion message, so a failure shows the callbacks that did
        // arrive.
        assertTrue(events.toString(), events.contains("started"));
        assertFalse(store.isImmediateFlowVisible());
    }

    /** Writes down the events it hears. */
    static final class RecordingCallback implements AppUpdateView.UpdateViewCallback {

        /**
         * Owned by the test, which reads it after the update has run.
         */
        final List<String> events;

        RecordingCallback(List<String> events) {
            this.events = events;
        }

        @Override public void onInstallStarted() { events.add("installStarted"); }
        @Override public void onInstallFailed() { events.add("installFailed"); }
        @Override public void onStarted() { events.add("started"); }
        @Override public void onProgress(long bytesDownloaded, long totalBytes) { events.add("progress"); }
        @Override public void onError(Throwable error) { events.add("error"); }
        @Override public void onDialogDismissed() { events.add("dismissed"); }
        @Override public void onCancelled() { events.add("cancelled"); }
        @Override public void onUpdateDownloaded() { events.add("downloaded"); }
        @Override public void onUpdateNotAvailable() { events.add("notAvailable"); }
        @Override public void onUpdateAvailable(UpdateAvailability availability) { events.add("available"); }
    }
}

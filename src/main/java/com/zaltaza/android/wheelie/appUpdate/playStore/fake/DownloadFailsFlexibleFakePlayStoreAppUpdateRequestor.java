package com.zaltaza.android.wheelie.appUpdate.playStore.fake;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Fake requestor whose flexible download always fails as soon as it starts, for exercising the
 * failure path.
 */
public class DownloadFailsFlexibleFakePlayStoreAppUpdateRequestor extends FlexibleFakePlayStoreAppUpdateRequestor {

    @Override
    public void onInstallStateUpdate(InstallState state) {
        super.onInstallStateUpdate(state);
        // Only the DOWNLOADING status triggers the failure, and the superclass runs first so the
        // progress task is set up before the fake state is reset.
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            // Fail the pending or running download and reset the fake update state.
            FakeAppUpdateManager fakeUpdateManager = (FakeAppUpdateManager) appUpdateManager;
            // Only a PENDING or DOWNLOADING status fails; any other status is left alone, so a
            // repeated DOWNLOADING update after the reset does nothing. A flexible flow's listeners
            // hear FAILED, then the fake manager returns to its idle state, so another update can
            // be requested later.
            fakeUpdateManager.downloadFails();
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.dispatchAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.dispatchStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.dispatchPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.dispatchStop(this);
    }
}

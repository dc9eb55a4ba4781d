/*
 * Behaves like the flexible fake flow except for completeUpdate, which tells the fake manager that
 * the install failed instead of completing it. Code that calls completeUpdate therefore follows
 * the failure path. Lifecycle callbacks are forwarded to LifecycleDelegates as in the parent.
 */
package com.zaltaza.android.wheelie.appUpdate.playStore.fake;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;

public class InstallFailsFlexibleFakePlayStoreAppUpdateRequestor extends FlexibleFakePlayStoreAppUpdateRequestor {

    @Override
    public void completeUpdate() {
        // Fail the running install and reset the fake update state.
        FakeAppUpdateManager fakeUpdateManager = (FakeAppUpdateManager) appUpdateManager;
        // super.completeUpdate is not called, so the parent's installCompletes never runs here.
        fakeUpdateManager.installFails();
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

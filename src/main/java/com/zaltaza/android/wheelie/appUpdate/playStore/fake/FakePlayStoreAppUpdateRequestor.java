/*
 * Supplies the Play Core testing FakeAppUpdateManager as the update manager, so subclasses can
 * script an update flow by calling the fake's step methods. createManager builds the fake for the
 * given context. completeUpdate casts the inherited appUpdateManager field to the fake and reports
 * the install as finished. Each annotated lifecycle callback passes this object to the matching
 * LifecycleDelegates dispatch method.
 */
package com.zaltaza.android.wheelie.appUpdate.playStore.fake;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateRequestor;
import app.lifecycle.observer.LifecycleDelegates;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManager;

import android.content.Context;

public class FakePlayStoreAppUpdateRequestor extends PlayStoreAppUpdateRequestor {

    /**
     * Each lifecycle override in this class follows the same pattern: it forwards the event to
     * LifecycleDelegates with this object.
     */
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

    /**
     * Casts the inherited appUpdateManager to the fake. If the field holds any other
     * AppUpdateManager, the cast throws ClassCastException.
     */
    public void completeUpdate() {
        ((FakeAppUpdateManager) appUpdateManager).installCompletes();
    }

    /**
     * Protected, so only subclasses or this package can build one. The parent constructor receives
     * null.
     */
    protected FakePlayStoreAppUpdateRequestor() {
        super(null);
    }

    /** The fake manager, built for the host, that the fake flows drive. */
    @Override
    public AppUpdateManager createManager(Context context) {
        return new FakeAppUpdateManager(context);
    }
}

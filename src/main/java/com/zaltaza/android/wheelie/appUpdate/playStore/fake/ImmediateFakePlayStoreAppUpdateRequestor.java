package com.zaltaza.android.wheelie.appUpdate.playStore.fake;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateRequest;
import com.zaltaza.android.wheelie.lifecycle.observer.LifecycleDelegates;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import e.g.b.c.b.b_2;
import timber.log.Timber;

/**
 * Fake immediate flow that runs the whole update at once inside the request.
 */
public class ImmediateFakePlayStoreAppUpdateRequestor extends FakePlayStoreAppUpdateRequestor {

    public ImmediateFakePlayStoreAppUpdateRequestor() {
    }

    @Override
    public void onImmediateRequest(PlayStoreAppUpdateRequest updateRequest) {
        super.onImmediateRequest(updateRequest);

        // The immediate flow must be visible before the fake steps are driven.
        b_2.u(((FakeAppUpdateManager) appUpdateManager).j);

        Object[] args = new Object[0];
        Timber.Tree tree = Timber.d;
        tree.a("immediateFlowVisible=true", args);
        ((FakeAppUpdateManager) appUpdateManager).k();
        ((FakeAppUpdateManager) appUpdateManager).i();
        ((FakeAppUpdateManager) appUpdateManager).h();
        ((FakeAppUpdateManager) appUpdateManager).a();
        ((FakeAppUpdateManager) appUpdateManager).j();

        // Once the install completes, the immediate flow must no longer be visible.
        b_2.u(!((FakeAppUpdateManager) appUpdateManager).j);
        tree.a("installCompleted isImmediateFlowVisible=false");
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

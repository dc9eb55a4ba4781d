/*
 * Runs a whole immediate update inside one request. After the parent handles the request, it
 * checks that the fake's immediate flow is visible. It then accepts the update, starts and
 * completes the download, completes the update and completes the install, in that order. Finally
 * it checks that the flow has closed. Both checks log through Timber.
 */
package com.zaltaza.android.wheelie.appUpdate.playStore.fake;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.update.play.PlayStoreAppUpdateRequest;
import app.lifecycle.observer.LifecycleDelegates;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import com.google.common.base.Preconditions;
import timber.log.Timber;

public class ImmediateFakePlayStoreAppUpdateRequestor extends FakePlayStoreAppUpdateRequestor {

    public ImmediateFakePlayStoreAppUpdateRequestor() {
    }

    @Override
    public void onImmediateRequest(PlayStoreAppUpdateRequest updateRequest) {
        super.onImmediateRequest(updateRequest);

        // Throws IllegalStateException if the parent did not leave the immediate flow visible. The
        // fake steps below are never reached in that case.
        Preconditions.checkState(((FakeAppUpdateManager) appUpdateManager).isImmediateFlowVisible());

        // An empty argument array for the format call, because the message has no placeholders.
        Object[] args = new Object[0];
        Timber.Tree tree = Timber.asTree();
        tree.d("immediateFlowVisible=true", args);
        ((FakeAppUpdateManager) appUpdateManager).userAcceptsUpdate();
        ((FakeAppUpdateManager) appUpdateManager).downloadStarts();
        ((FakeAppUpdateManager) appUpdateManager).downloadCompletes();
        ((FakeAppUpdateManager) appUpdateManager).completeUpdate();
        ((FakeAppUpdateManager) appUpdateManager).installCompletes();

        // After installCompletes the fake's immediate flow should no longer be visible. If it
        // still is, this throws IllegalStateException.
        Preconditions.checkState(!((FakeAppUpdateManager) appUpdateManager).isImmediateFlowVisible());
        tree.d("installCompleted isImmediateFlowVisible=false");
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

/*
 * Adapts an app-update view and an update launcher into one lifecycle-aware observer by forwarding
 * each call. Launching an update goes to appUpdateDelegate. Starting, prompting, host binding,
 * result handling, observer registration and release all go to appUpdateManager, which holds the
 * observers and the host. Lifecycle callbacks annotated with OnLifecycleEvent pass this handler to
 * the static LifecycleDelegates helpers instead of acting directly. release, clear and onDestroy
 * all end in appUpdateManager.release().
 */
package com.zaltaza.android.wheelie.appUpdate.playStore;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.update.AppUpdateView;
import app.update.UpdateFlowResult;
import app.update.UpdateLauncher;
import app.update.UpdateLifecycleObserver;
import app.update.UpdatePredicate;
import app.update.play.PlayStoreAppUpdateRequest;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;

import java.util.function.Consumer;

public class PlayStoreAppUpdateHandler implements UpdateLifecycleObserver {

    /**
     * Used only by launch; every other call goes to appUpdateManager.
     */
    public final UpdateLauncher appUpdateDelegate;
    public final AppUpdateView appUpdateManager;

    public PlayStoreAppUpdateHandler(UpdateLauncher appUpdateDelegate, AppUpdateView appUpdateManager) {
        this.appUpdateDelegate = appUpdateDelegate;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void release() {
        appUpdateManager.release();
    }

    @Override
    public void startUpdate(PlayStoreAppUpdateRequest request) {
        appUpdateManager.startUpdate(request);
    }

    /**
     * The listener-set calls of LifecycleComponent, each under the observer name it has here.
     */
    @Override
    public void add(AppUpdateView.UpdateViewCallback observer) {
        // Goes through addObserver, so the same cast to UpdateViewCallback applies.
        addObserver(observer);
    }

    @Override
    public void remove(AppUpdateView.UpdateViewCallback observer) {
        removeObserver(observer);
    }

    @Override
    public void clear() {
        // Clearing is done by releasing the manager, not by removing observers one at a time.
        release();
    }

    @Override
    public void forEach(Consumer<AppUpdateView.UpdateViewCallback> consumer) {
        forEachObserver(consumer);
    }

    @Override
    public void addObserver(Object observer) {
        // The untyped parameter is cast, so passing anything that is not an UpdateViewCallback
        // throws ClassCastException here.
        appUpdateManager.addObserver((AppUpdateView.UpdateViewCallback) observer);
    }

    @Override
    public void removeObserver(Object observer) {
        appUpdateManager.removeObserver((AppUpdateView.UpdateViewCallback) observer);
    }

    @Override
    public void promptUpdate() {
        appUpdateManager.promptUpdate();
    }

    @Override
    public void setHost(HostActivity host) {
        appUpdateManager.setHost(host);
    }

    /**
     * LifecycleObserver's other names for onBind reach setHost here.
     */
    @Override
    public void onBind(HostActivity host) {
        setHost(host);
    }

    @Override
    public void launch(UpdatePredicate predicate, UpdateLauncher.UpdateCallback callback) {
        appUpdateDelegate.launch(predicate, callback);
    }

    @Override
    public UpdateFlowResult handleResult(int requestCode, Intent data) {
        // The manager's result is returned unchanged, and this class does no filtering on
        // requestCode.
        return appUpdateManager.handleResult(requestCode, data);
    }

    @Override
    public void forEachObserver(Consumer consumer) {
        // Observers are added to appUpdateManager (addObserver), so they are reached through it.
        appUpdateManager.forEach(consumer);
    }

    @Override
    public void onDestroy() {
        release();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Each lifecycle method hands this handler to the matching LifecycleDelegates helper, and
        // none of them touch appUpdateManager directly.
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }


    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // ON_ANY matches every lifecycle event, so on each transition this runs in addition to the
        // specific annotated method such as onStart or onStop.
        LifecycleDelegates.onAnyEvent(this);
    }


    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }
}

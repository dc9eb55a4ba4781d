/*
 * Implements LifecycleWatcher with an InitializedBillingClientSupplier as its only state.
 * Registering a host activity, directly or through onBind, passes the host on to that supplier.
 * Each lifecycle callback goes to the LifecycleDelegates method of the same name, with this
 * instance.
 */
package com.zaltaza.billingr.google;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import app.view.activity.LifecycleWatcher;

public class GooglePurchaseConsumer implements LifecycleWatcher {

    /**
     * Receives every host registration made on this object; no other method here uses it.
     */
    public final InitializedBillingClientSupplier billingClientSupplier;

    public GooglePurchaseConsumer(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void addLifecycleObserver(HostActivity hostActivity) {
        billingClientSupplier.addLifecycleObserver(hostActivity);
    }

    /**
     * LifecycleObserver's other names for onBind reach addLifecycleObserver here.
     */
    @Override
    public void onBind(HostActivity host) {
        // Goes through addLifecycleObserver, so any change to registration applies to onBind as
        // well.
        addLifecycleObserver(host);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleDelegates.onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }
}

/*
 * Implements BillingAvailabilityChecker on top of an InitializedBillingClientSupplier. Registering
 * a host activity, directly or through onBind, registers that host with the supplier. Each
 * lifecycle callback goes to the LifecycleDelegates method of the same name, with this instance.
 */
package com.zaltaza.billingr.google;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.billing.BillingAvailabilityChecker;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;

public class GoogleBillingAvailabilityChecker implements BillingAvailabilityChecker {

    /**
     * GooglePurchaseConsumer and GooglePurchaseFetcher take the same supplier type and forward
     * host registration to it in the same way.
     */
    public final InitializedBillingClientSupplier billingClientSupplier;

    public GoogleBillingAvailabilityChecker(InitializedBillingClientSupplier billingClientSupplier) {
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
        // onBind adds no work of its own, so both entry points reach the supplier by the same
        // path.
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

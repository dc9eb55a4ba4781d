/*
 * Acknowledges in-app purchases through the Billingr client each time an activity reaches
 * post-resumed. initialize stores the application, registers this object for activity lifecycle
 * callbacks, and attaches the empty host. Attaching also adds this object as an observer of the
 * process lifecycle. The other activity callbacks are handed to LifecycleDispatch. onDestroy
 * unregisters the callbacks and needs initialize to have run first, because it uses the stored
 * application.
 */
package com.tools.screenshot.premium.billingr;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.lifecycle.owner.EmptyOwner;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleObserver;
import app.lifecycle.LifecycleCallbacks;
import app.lifecycle.LifecycleDispatch;
import app.billing.Billingr;
import app.tiles.init.ApplicationInitializer;

import timber.log.Timber;

public class InAppPurchasesAcknowledger implements ApplicationInitializer, LifecycleCallbacks, LifecycleObserver {
    public final Billingr billingService;
    public Application application;

    public InAppPurchasesAcknowledger(Billingr billingService) {
        this.billingService = billingService;
    }

    @Override
    public void initialize(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Attaching through attachHost rather than the client also registers the process lifecycle
        // observer.
        this.attachHost(EmptyOwner.INSTANCE);
    }

    @Override
    public void attachHost(HostActivity host){
        // This runs on every attach, including attaches reached through onBind, and each one adds
        // this object to the process lifecycle again.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        billingService.attachHost(host);
    }

    /**
     * LifecycleObserver's other names for onBind reach attachHost here.
     */
    @Override
    public void onBind(HostActivity host) {
        attachHost(host);
    }

    /**
     * The other activity callbacks keep the LifecycleDispatch bodies.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleDispatch.onActivityCreated(this, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LifecycleDispatch.onActivityStarted(this, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LifecycleDispatch.onActivityResumed(this, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LifecycleDispatch.onActivityPaused(this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LifecycleDispatch.onActivitySaveInstanceState(this, activity, outState);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LifecycleDispatch.onActivityStopped(this, activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LifecycleDispatch.onActivityDestroyed(this, activity);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        Timber.v("onActivityPostResumed activity=%s acking in app purchases", activity);
        // This runs after each activity resume, so purchases are acknowledged again every time an
        // activity returns to the foreground.
        billingService.acknowledgePurchases();
    }

    public void onDestroy() {
        Timber.i("onDestroy");
        this.application.unregisterActivityLifecycleCallbacks(this);
    }
}

package com.tools.screenshot.premium.billingr;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.common.android.arch.data.host.HostActivities;
import app.common.android.arch.data.host.HostActivity;
import app.common.android.arch.data.lifecycle.LifecycleObserver;
import app.lifecycle.LifecycleCallbacks;
import app.common.billing.BillingService;
import app.tiles.init.ApplicationInitializer;

import timber.log.Timber;

/**
 * Registers for activity callbacks at startup and acknowledges in-app purchases each time an
 * activity has resumed.
 */
public class InAppPurchasesAcknowledger implements ApplicationInitializer, LifecycleCallbacks, LifecycleObserver {
    public final BillingService billingService;
    public Application application;

    public InAppPurchasesAcknowledger(BillingService billingService) {
        this.billingService = billingService;
    }

    @Override
    public void initialize(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Binds the billing service to the default host until a real one is attached.
        this.attachHost(HostActivities.DEFAULT);
    }

    @Override
    public void attachHost(HostActivity host){
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        billingService.attachHost(host);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        Timber.v("onActivityPostResumed activity=%s acking in app purchases", activity);
        // Runs on every resume, so acknowledgement must tolerate repeated calls.
        billingService.acknowledgePurchases();
    }

    public void onDestroy() {
        Timber.i("onDestroy");
        // Requires initialize to have run first, otherwise application is null.
        this.application.unregisterActivityLifecycleCallbacks(this);
    }
}

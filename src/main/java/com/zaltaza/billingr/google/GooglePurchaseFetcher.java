/*
 * Fetches the user's in-app purchases through the Play Billing client and reports them to a
 * ListPresenter. setPresenter asks the InitializedBillingClientSupplier to start a connection with
 * an InAppPurchasesQuery for this fetcher and presenter. queryInAppPurchases is the static step
 * that queries a BillingClient. A successful query sends the purchases to displayItems. A failed
 * query, or an error thrown while starting the connection, sends a BillingFailure to setScreen.
 * Host registration goes to the supplier, and lifecycle callbacks go to LifecycleDelegates.
 */
package com.zaltaza.billingr.google;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import c.d0.f_2;

import com.android.billingclient.api.Purchase;

import app.billing.google.BillingFailure;
import app.billing.google.InAppPurchasesQuery;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import app.view.activity.ListPresenter;
import app.view.activity.ListScreen;

import com.android.billingclient.api.BillingClient;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class GooglePurchaseFetcher implements ListScreen {

    public final InitializedBillingClientSupplier billingClientSupplier;

    public GooglePurchaseFetcher(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void setPresenter(ListPresenter presenter) {
        try {
            // Only errors thrown while starting the connection are caught here; the presenter then
            // gets a BillingFailure built from the thrown error.
            billingClientSupplier.startConnection(new InAppPurchasesQuery(this, presenter));
        } catch (Throwable error) {
            Timber.e(error);
            presenter.setScreen(new BillingFailure(error));
        }
    }

    // Runs with a connected billing client and reports the in-app purchases or the failure
    public static void queryInAppPurchases(GooglePurchaseFetcher googlePurchaseFetcher, BillingClient service, ListPresenter presenter) {
        // The "inapp" type asks Play Billing for one-time product purchases; subscriptions are
        // queried under a different type.
        Purchase.PurchasesResult result = service.queryPurchases("inapp");
        if (f_2.y(result.getBillingResult())) {
            // A null purchase list is treated as empty, so the success path always reaches
            // displayItems, possibly with no items.
            presenter.displayItems(f_2.X((List) Optional.ofNullable(result.getPurchasesList()).orElse(Collections.emptyList())));
        } else {
            // On this path the failure is logged and sent to setScreen, and displayItems is not
            // called.
            com.android.billingclient.api.BillingResult billingResult = result.getBillingResult();
            BillingFailure failure = new BillingFailure(f_2.Y(billingResult));
            Timber.e(failure, "queryPurchases(inApp) failed!", new Object[0]);
            presenter.setScreen(failure);
        }
    }

    @Override
    public void addLifecycleObserver(HostActivity hostActivity) {
        // Registration is handed to the supplier, which is also the object setPresenter uses to
        // start the connection.
        billingClientSupplier.addLifecycleObserver(hostActivity);
    }

    /**
     * LifecycleObserver's other names for onBind reach addLifecycleObserver here.
     */
    @Override
    public void onBind(HostActivity host) {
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

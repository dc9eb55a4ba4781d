/*
 * Launches a Google Play purchase flow for the single SKU held in an ActivityHost. attachHost asks
 * the shared supplier to connect and hands it a PurchaseOnConnected that carries this purchaser
 * and the host. launchBillingFlow takes a ready client, builds the flow parameters and starts the
 * flow. It then either dismisses the presenter or logs the result and passes a
 * PurchaseFailureNotifier to the presenter. setListener stores the ListPresenter in the supplier,
 * which is where purchase updates are delivered, and lifecycle events are forwarded to
 * LifecycleDelegates.
 */
package com.zaltaza.billingr.google;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import app.lib.billing.google.PurchaseError;
import app.lib.billing.google.PurchaseFailureNotifier;
import app.lib.billing.google.PurchaseInfo;
import app.lib.billing.google.PurchaseOnConnected;
import app.view.activity.ActivityHost;
import app.view.activity.ListPresenter;
import app.view.activity.PageScreen;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Locale;

public class GoogleSkuPurchaser implements PageScreen {

    public final InitializedBillingClientSupplier supplier;

    public GoogleSkuPurchaser(InitializedBillingClientSupplier supplier) {
        this.supplier = supplier;
    }

    public static void launchBillingFlow(GoogleSkuPurchaser purchaser, BillingClient billingClient, ActivityHost activityHost) {
        // The host's info must be a PurchaseInfo, or this cast throws ClassCastException before
        // any billing call is made.
        PurchaseInfo purchaseInfo = (PurchaseInfo) activityHost.info;
        Activity activity = activityHost.activity;
        SkuDetails skuDetails = purchaseInfo.skuDetails;

        // Parameters are built before launching, so a null skuDetails throws
        // IllegalArgumentException here and no flow is started.
        BillingFlowParams billingFlowParams = getBillingFlowParams(skuDetails);

        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
        // The branch is chosen only by c.d0.f_2.y on the result. When it accepts the result, the
        // presenter, if one is present, is dismissed and nothing is logged.
        if (c.d0.f_2.y(billingResult)) {
            activityHost.getPresenter().ifPresent(listener -> listener.dismiss());
        } else {
            String msg = String.format(Locale.ENGLISH, "Unexpected billing result=%s from launchBillingFlow", c.d0.f_2.Y(billingResult));
            int responseCode = billingResult.getResponseCode();
            // 5 = DEVELOPER_ERROR, 6 = ERROR
            if (responseCode == 5 || responseCode == 6) {
                timber.log.Timber.e(new RuntimeException(msg));
            } else {
                timber.log.Timber.w(msg, new Object[0]);
            }
            // The presenter is notified of the failure whatever the log level was, and only if a
            // presenter is present.
            activityHost.getPresenter().ifPresent(new PurchaseFailureNotifier(purchaser, billingResult, activityHost));
        }
    }

    // Builds the launch parameters for a single SKU after validating the SKU list.
    private static BillingFlowParams getBillingFlowParams(SkuDetails skuDetails) {
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);
        // The list holds the one SKU just added. A null skuDetails still makes the size 1, so the
        // null is rejected by the loop below.
        if (skuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        int size = skuDetailsList.size();
        for (int i = 0; i < size; i++) {
            if (skuDetailsList.get(i) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        if (skuDetailsList.size() > 1) {
            SkuDetails first = skuDetailsList.get(0);
            String type = first.getType();
            int typeCheckSize = skuDetailsList.size();
            for (int i = 0; i < typeCheckSize; i++) {
                SkuDetails other = skuDetailsList.get(i);
                // A type mismatch is allowed only when either SKU has type play_pass_subs. For
                // example, subs against inapp throws, while play_pass_subs against inapp passes.
                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !type.equals(other.getType())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = first.zzc();
            int packageCheckSize = skuDetailsList.size();
            for (int i = 0; i < packageCheckSize; i++) {
                SkuDetails other = skuDetailsList.get(i);
                // The zzc() values of the SKUs are compared with the same play_pass_subs exemption
                // used for the type check.
                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !packageName.equals(other.zzc())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        // The builder checks the list again and sets no account, profile, old SKU or VR flag.
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        return params;
    }

    @Override
    public void attachHost(ActivityHost activityHost) {
        try {
            // Failures while building the client are already caught inside the supplier and sent
            // to the current callback. This catch handles anything else thrown while handing the
            // callback over.
            supplier.startConnection(new PurchaseOnConnected(this, activityHost));
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            // Anything thrown is logged and given to the presenter as a PurchaseError, if a
            // presenter is present.
            activityHost.getPresenter().ifPresent(new PurchaseError(e));
        }
    }

    @Override
    public void setListener(ListPresenter listener) {
        // The listener is written straight into the shared supplier, so the last component to call
        // setListener receives all purchase updates.
        supplier.listener = listener;
    }

    @Override
    public void addLifecycleObserver(HostActivity activity) {
        supplier.addLifecycleObserver(activity);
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
        LifecycleDelegates.onAny(this);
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

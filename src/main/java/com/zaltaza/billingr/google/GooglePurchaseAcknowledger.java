/*
 * Acknowledges each given purchase through a connected billing client and reports every outcome to
 * the caller's callbacks. showItems asks the supplier for a connection. Once the client is ready,
 * one acknowledge request is sent per item, with the item's URL as the purchase token. Each answer
 * arrives on its own, so callbacks may be called in any order. A connection error attaches the
 * error screen instead. The lifecycle hooks do nothing, and binding to a host only registers the
 * supplier as that host's observer.
 */
package com.zaltaza.billingr.google;

import java.util.List;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;

import app.core.view.ScreenPresenter;
import app.lib.billing.google.SkuLoadError;
import app.lifecycle.owner.HostActivity;
import app.view.activity.ItemCallbacks;
import app.view.activity.ItemInfo;
import app.view.activity.ItemScreen;

/**
 * Acknowledges purchases: each acknowledged one is clicked on the callbacks, each failed one bound with its error.
 */
public class GooglePurchaseAcknowledger implements ItemScreen {

    public final InitializedBillingClientSupplier supplier;

    public GooglePurchaseAcknowledger(InitializedBillingClientSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public void showItems(List<ItemInfo> items, ItemCallbacks callbacks) {
        // An empty list opens no connection and calls no callback.
        if (items.isEmpty()) {
            return;
        }
        supplier.startConnection(new InitializedBillingClientSupplier.ConnectionCallback() {
            @Override
            public void start() {
                callbacks.onBillingUnavailable();
            }

            @Override
            public void onClientReady(BillingClient billingClient) {
                for (ItemInfo item : items) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(item.getUrl())
                            .build();
                    // The branch follows c.d0.f_2.y's answer for the result: a true answer clicks
                    // the item, and a false one binds it with a SkuLoadError instead.
                    billingClient.acknowledgePurchase(params, billingResult -> {
                        if (c.d0.f_2.y(billingResult)) {
                            callbacks.onItemClicked(item);
                        } else {
                            callbacks.onItemBound(item, new SkuLoadError(new RuntimeException(c.d0.f_2.Y(billingResult))));
                        }
                    });
                }
            }

            @Override
            public void onError(ScreenPresenter error) {
                callbacks.attachScreen(error);
            }
        });
    }

    @Override
    public void addLifecycleObserver(HostActivity hostActivity) {
        supplier.addLifecycleObserver(hostActivity);
    }

    @Override
    public void onBind(HostActivity host) {
        // Binding is the only step that ties the supplier to the host's lifecycle.
        addLifecycleObserver(host);
    }

    @Override
    public void onAnyEvent() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}

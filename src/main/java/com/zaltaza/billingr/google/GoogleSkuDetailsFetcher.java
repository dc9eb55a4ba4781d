/*
 * Starts Google Play SKU detail queries and turns the returned SkuDetails into ProductInfo
 * objects. showIds asks the shared InitializedBillingClientSupplier to connect and hands it a
 * SkuQueryCallback that carries this fetcher, the requested ids and the screen listener. Any
 * failure while starting is logged and reported to that listener as a SkuLoadError. onBind
 * registers the supplier, not the fetcher, with the host's lifecycle, and each lifecycle event of
 * the fetcher is forwarded to LifecycleDelegates.
 */
package com.zaltaza.billingr.google;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import app.lib.billing.google.ProductInfoMapper;
import app.lib.billing.google.SkuLoadError;
import app.lib.billing.google.SkuQueryCallback;
import app.model.item.ProductInfo;
import app.model.item.ProductScreen;
import app.main.ui.screens.products.ProductScreenListenerImpl;

import com.android.billingclient.api.SkuDetails;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;

public class GoogleSkuDetailsFetcher implements ProductScreen {

    /**
     * The supplier is shared, so a query started here and a purchase started elsewhere can reuse
     * or replace the same client connection and callback.
     */
    public final InitializedBillingClientSupplier supplier;

    public GoogleSkuDetailsFetcher(InitializedBillingClientSupplier supplier) {
        this.supplier = supplier;
    }

    public final List<ProductInfo> mapSkuDetails(List<SkuDetails> skuDetails) {
        // A null list gives an empty result instead of a NullPointerException; otherwise each
        // element is mapped in order, so three SkuDetails give three ProductInfo in the same
        // order.
        return Optional.ofNullable(skuDetails).orElse(Collections.emptyList()).stream()
                .map(ProductInfoMapper.MAPPER)
                .collect(Collectors.toList());
    }

    @Override
    public void showIds(List<String> productIds, ProductScreenListener productScreenListener) {
        try {
            // If a connection is already in progress, the supplier only records this callback as
            // its current one and returns without opening a new connection.
            supplier.startConnection(new SkuQueryCallback(this, productIds, productScreenListener));
        } catch (Throwable e) {
            // Any Throwable is caught, Errors included, so a failure to start never propagates to
            // the screen.
            timber.log.Timber.e(e);
            SkuLoadError skuLoadError = new SkuLoadError(e);
            ((ProductScreenListenerImpl) productScreenListener).reportError(skuLoadError);
        }
    }

    @Override
    public void addLifecycleObserver(HostActivity activity) {
        // This registers the supplier as the lifecycle observer, so its annotated callbacks fire
        // on the host's events.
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

/*
 * Keeps one BillingClient that is shared by the SKU fetcher and the purchaser, creating it through
 * the injected factory and connecting it on demand. startConnection always records the newest
 * callback and calls connect unless the connecting flag is already set. connect builds a fresh
 * client whose two listeners hold only weak references back to the supplier. Purchase updates are
 * routed to the ListPresenter field, setup results go to a ResultNotifier, and a service
 * disconnect clears the connecting flag so the next request reconnects. onDestroy drops the
 * callback, the listener and the client.
 */
package com.zaltaza.billingr.google;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.lifecycle.owner.HostActivity;
import app.core.view.PresenterBase;
import app.core.view.ScreenLifecycle;
import app.core.view.ScreenPresenter;
import app.lib.billing.google.ErrorNotifier;
import app.lib.billing.google.ResultNotifier;
import app.lib.billing.google.SkuLoadError;
import app.view.activity.ListPresenter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Optional;
import java.util.function.Function;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class InitializedBillingClientSupplier implements LifecycleObserver, ScreenLifecycle {

    /**
     * The factory is applied anew each time a client is created, and it receives the purchase
     * listener that is bound to this supplier.
     */
    public final Function<PurchasesUpdatedListener, BillingClient> clientFactory;
    /**
     * Cleared at the start of each fresh connection and set when the service disconnects.
     */
    public final AtomicBoolean resetFlag = new AtomicBoolean(false);
    /**
     * Set from connect until either client creation fails or the service disconnects. While it is
     * set, startConnection only swaps the callback.
     */
    public final AtomicBoolean connecting = new AtomicBoolean(false);
    /**
     * The callback is replaced by every startConnection call, even one that returns early, and is
     * set to null by onDestroy.
     */
    public ConnectionCallback callback;
    /**
     * Null before the first connect and after onDestroy.
     */
    public BillingClient billingClient;
    /**
     * Purchase updates are dropped while this is null.
     */
    public ListPresenter listener;

    public InitializedBillingClientSupplier(Function<PurchasesUpdatedListener, BillingClient> clientFactory) {
        this.clientFactory = clientFactory;
    }

    public final void connect() {
        // The flag is set before the client is built, so any startConnection call that arrives
        // meanwhile only replaces the callback.
        connecting.set(true);
        try {
            createBillingClient();
        } catch (Throwable e) {
            // The flag is reset so a later request can try again, and the error goes to the
            // current callback if one is present.
            connecting.set(false);
            SkuLoadError skuLoadError = new SkuLoadError(e);
            findCallback().ifPresent(new ErrorNotifier(skuLoadError));
        }
    }

    public void startConnection(ConnectionCallback callback) {
        this.callback = callback;
        // If two requests come in quick succession, the second one's callback replaces the first
        // one's and no second client is built.
        if (connecting.get()) {
            timber.log.Timber.d("Already connecting to google play!", new Object[0]);
            return;
        }
        resetFlag.set(false);
        connect();
    }

    public final Optional<ConnectionCallback> findCallback() {
        return Optional.ofNullable(callback);
    }

    public final void createBillingClient() {
        if (billingClient != null) {
            // The old client is ended before it is replaced, so at most one connection is held at
            // a time.
            billingClient.endConnection();
            billingClient = null;
        }
        // Weak references mean the client's listeners do not keep the supplier reachable after its
        // owner goes away.
        PurchasesUpdatedListener listener = new DisconnectListener(new WeakReference<>(this));
        billingClient = clientFactory.apply(listener);
        BillingClientStateListener purchaseUpdateListener = new BillingSetupListener(new WeakReference<>(this));
        billingClient.startConnection(purchaseUpdateListener);
    }

    @Override
    public void setListener(ListPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void addLifecycleObserver(HostActivity activity) {
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy() {
        // Clearing the listener makes later purchase updates return early in DisconnectListener
        // instead of reaching a destroyed screen.
        callback = null;
        listener = null;
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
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

    public static class DisconnectListener implements PurchasesUpdatedListener {

        public final WeakReference<InitializedBillingClientSupplier> supplierRef;

        public DisconnectListener(WeakReference<InitializedBillingClientSupplier> supplierRef) {
            this.supplierRef = supplierRef;
        }

        /** Hands updated purchases, billing unavailable or the error to the supplier's listener. */
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, java.util.List<com.android.billingclient.api.Purchase> purchases) {
            InitializedBillingClientSupplier supplier = supplierRef.get();
            // Updates are ignored once the supplier has been collected or while no listener is
            // set.
            if (supplier == null || supplier.listener == null) {
                return;
            }
            if (c.d0.f_2.y(billingResult)) {
                // A null purchase list is replaced with an empty one before it is passed to
                // c.d0.f_2.X.
                supplier.listener.displayItems(c.d0.f_2.X(purchases == null ? java.util.Collections.emptyList() : purchases));
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                supplier.listener.onBillingUnavailable();
            } else {
                supplier.listener.setScreen(new SkuLoadError(new RuntimeException(c.d0.f_2.Y(billingResult))));
            }
        }
    }

    public static class BillingSetupListener implements BillingClientStateListener {

        public final WeakReference<InitializedBillingClientSupplier> supplierRef;

        public BillingSetupListener(WeakReference<InitializedBillingClientSupplier> supplierRef) {
            this.supplierRef = supplierRef;
        }

        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            // If the supplier has already been collected, the setup result is ignored.
            Optional.ofNullable(supplierRef.get()).ifPresent(new ResultNotifier(billingResult));
        }

        /** Marks the client to be connected again by the next request. */
        @Override
        public void onBillingServiceDisconnected() {
            Optional.ofNullable(supplierRef.get()).ifPresent(supplier -> {
                // Clearing connecting lets the next startConnection call reach connect instead of
                // returning early.
                supplier.connecting.set(false);
                supplier.resetFlag.set(true);
            });
        }
    }

    /**
     * startConnection stores the SkuQueryCallback or PurchaseOnConnected it receives as the
     * supplier's current callback, so both types must implement this interface.
     */
    public interface ConnectionCallback extends PresenterBase {

        void onClientReady(BillingClient billingClient);

        void onError(ScreenPresenter presenter);
    }
}

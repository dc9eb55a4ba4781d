/*
 * Puts six billing parts behind one Billingr and routes each call to the part that handles it.
 * Host attachment and purchase listeners go to the PageScreen, presenters to the ListScreen,
 * product id lookups to the ProductScreen, and item display to the ItemScreen. processPurchases
 * installs its own presenter on the ListScreen; that presenter keeps only the items accepted by
 * PurchaseFilter and shows them through the ItemScreen in DEFAULT mode. Registering a host
 * activity registers it with all six parts, and lifecycle callbacks go to LifecycleDelegates.
 */
package com.zaltaza.billingr.google;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.billing.BillingAvailabilityChecker;
import app.billing.Billingr;
import app.billing.ListPresenterContract;
import app.billing.ListPresenterDefaults;
import app.core.view.ScreenPresenter;
import app.billing.google.PurchaseFilter;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import app.model.item.ProductScreen;
import app.view.activity.ActivityHost;
import app.view.activity.DefaultPresenter;
import app.view.activity.DefaultPresenterMode;
import app.view.activity.ItemInfo;
import app.view.activity.ItemScreen;
import app.view.activity.LifecycleWatcher;
import app.view.activity.ListPresenter;
import app.view.activity.ListScreen;
import app.view.activity.PageScreen;

import java.util.stream.Collectors;

import java.util.List;

public class GoogleBillingr implements Billingr {

    public final ListScreen purchaseFetcher;
    public final ProductScreen skuDetailsQuerier;
    public final PageScreen purchaseManager;
    public final BillingAvailabilityChecker availabilityChecker;
    public final LifecycleWatcher purchaseConsumer;
    public final ItemScreen purchaseHandler;

    public GoogleBillingr(ListScreen purchaseFetcher,
                          ProductScreen skuDetailsQuerier,
                          PageScreen purchaseManager,
                          BillingAvailabilityChecker availabilityChecker,
                          LifecycleWatcher purchaseConsumer,
                          ItemScreen purchaseHandler) {
        this.purchaseFetcher = purchaseFetcher;
        this.skuDetailsQuerier = skuDetailsQuerier;
        this.purchaseManager = purchaseManager;
        this.availabilityChecker = availabilityChecker;
        this.purchaseConsumer = purchaseConsumer;
        this.purchaseHandler = purchaseHandler;
    }

    @Override
    public void attachHost(ActivityHost host) {
        purchaseManager.attachHost(host);
    }

    @Override
    public void setPresenter(ListPresenter listPresenter) {
        // When the ListScreen is a GooglePurchaseFetcher, each call starts a new billing
        // connection and query for the given presenter.
        purchaseFetcher.setPresenter(listPresenter);
    }

    @Override
    public void processPurchases() {
        // The anonymous presenter receives the raw purchase list, filters it and passes the result
        // on. A query failure reaches its setScreen, which goes to ListPresenterDefaults instead
        // of the item screen.
        purchaseFetcher.setPresenter(new ListPresenterContract() {
            @Override
            public void displayItems(List<ItemInfo> items) {
                GoogleBillingr billingr = GoogleBillingr.this;
                List<ItemInfo> filtered = billingr.filterPurchases(items);
                // Every list shown by processPurchases uses DEFAULT; callers of showItems pass
                // their own DefaultPresenter instead.
                DefaultPresenterMode mode = DefaultPresenterMode.DEFAULT;
                billingr.purchaseHandler.showItems(filtered, mode);
            }

            @Override
            public void onBillingUnavailable() {
                ListPresenterDefaults.onBillingUnavailable(this);
            }

            @Override
            public void setScreen(ScreenPresenter screen) {
                ListPresenterDefaults.setScreen(this, screen);
            }
        });
    }

    @Override
    public void showItems(List<ItemInfo> items, DefaultPresenter itemCallbacks) {
        purchaseHandler.showItems(items, itemCallbacks);
    }

    /**
     * Returns a new list holding only the items PurchaseFilter accepts, in their original order;
     * an empty input gives an empty list. The raw cast turns the collected result back into
     * List<ItemInfo>.
     */
    public final List<ItemInfo> filterPurchases(List<ItemInfo> items) {
        return (List) items.stream()
            .filter(PurchaseFilter.INSTANCE)
            .collect(Collectors.toList());
    }

    @Override
    public void showIds(List<String> productIds, ProductScreen.ProductScreenListener listener) {
        skuDetailsQuerier.showIds(productIds, listener);
    }

    @Override
    public void setPurchaseListener(ListPresenter presenter) {
        purchaseManager.setPurchaseListener(presenter);
    }

    @Override
    public void addLifecycleObserver(HostActivity hostActivity) {
        // Each part registers the same host, in field order; if one part throws, the parts after
        // it are not registered.
        purchaseFetcher.addLifecycleObserver(hostActivity);
        skuDetailsQuerier.addLifecycleObserver(hostActivity);
        purchaseManager.addLifecycleObserver(hostActivity);
        availabilityChecker.addLifecycleObserver(hostActivity);
        purchaseConsumer.addLifecycleObserver(hostActivity);
        purchaseHandler.addLifecycleObserver(hostActivity);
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

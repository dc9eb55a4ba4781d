/*
 * Declares the billing operations as abstract methods and adds default aliases that forward to
 * them under other names, so callers using either name reach one implementation. An implementation
 * only has to supply the abstract methods; each default maps one to one, for example startPurchase
 * to attachHost and acknowledgePurchases to processPurchases. As a LifecycleObserver it can also
 * be registered for a host's lifecycle.
 */
package app.billing;

import java.util.List;

import app.lifecycle.observer.LifecycleObserver;
import app.model.item.ProductScreen;
import app.view.activity.ActivityHost;
import app.view.activity.DefaultPresenter;
import app.view.activity.ItemInfo;
import app.view.activity.ListPresenter;

/**
 * The app's billing facade: purchase queries, product details, the purchase flow and purchase handling.
 */
public interface Billingr extends LifecycleObserver {

    /** Starts the purchase flow for the host's product in the host's activity. */
    void attachHost(ActivityHost host);

    /** Queries the owned purchases and reports them to the presenter. */
    void setPresenter(ListPresenter listPresenter);

    /** Queries the owned purchases and hands those still to be acknowledged to the purchase handler. */
    void processPurchases();

    /** Acknowledges the given purchases, reporting each to the callbacks. */
    void showItems(List<ItemInfo> items, DefaultPresenter itemCallbacks);

    /** Fetches the details of the given product ids. */
    void showIds(List<String> productIds, ProductScreen.ProductScreenListener listener);

    /** Sets the listener of purchase updates. */
    void setPurchaseListener(ListPresenter presenter);

    /** The name the ads query the purchases by. */
    default void setListener(ListPresenter listPresenter) {
        // Same as queryPurchases: both end in setPresenter, so overriding setPresenter changes
        // both, while overriding one alias leaves the other unchanged.
        setPresenter(listPresenter);
    }

    /** The name the purchase flow queries the purchases by. */
    default void queryPurchases(ListPresenter listPresenter) {
        setPresenter(listPresenter);
    }

    /** The name the purchase flow sets its update listener by. */
    default void addPurchaseListener(ListPresenter presenter) {
        // Passes the presenter straight through; there is no separate store of listeners at this
        // level.
        setPurchaseListener(presenter);
    }

    /** The name the purchase flow is started by. */
    default void startPurchase(ActivityHost host) {
        // attachHost is the one place the flow starts; overriding startPurchase alone would not
        // change callers of attachHost.
        attachHost(host);
    }

    /** The name the purchase flow fetches the sku details by. */
    default void loadSkuDetails(List<String> productIds, ProductScreen.ProductScreenListener listener) {
        // Both arguments reach showIds unchanged, so an empty id list is passed through as it is.
        showIds(productIds, listener);
    }

    /** The name the purchase acknowledger handles purchases by. */
    default void acknowledgePurchases() {
        // Takes no arguments, so the implementation must find the purchases to acknowledge on its
        // own.
        processPurchases();
    }

    /** The name the purchase flow acknowledges purchases by. */
    default void bindItems(List<ItemInfo> items, DefaultPresenter itemCallbacks) {
        // Both the list and the callbacks are passed through unchanged, with no copying or
        // filtering.
        showItems(items, itemCallbacks);
    }
}

/*
 * Wraps another PageScreen and adds purchase analytics around it. attachHost gives the delegate a
 * copy of the host. The copy's listener records the host's product in sku, logs a begin_checkout
 * event for it, and then passes dismiss on to the original listener. setPurchaseListener wraps the
 * caller's ListPresenter so that, after items are displayed, the remembered sku and those items go
 * to a NotifyMatchingPurchaseConsumer. Observer registration is forwarded to the delegate, while
 * the remaining ListPresenter and lifecycle methods go to ListDefaults and LifecycleDelegates.
 */
package com.zaltaza.billingr.analytics;

import android.os.Parcelable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.media2.AppHelper;

import app.core.view.PresenterBase;
import app.core.view.ScreenPresenter;
import app.billing.analytics.AttachScreenConsumer;
import app.billing.analytics.MatchingPurchasePredicate;
import app.billing.analytics.NotifyMatchingPurchaseConsumer;
import app.billing.analytics.PurchaseMatchConsumer;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import e.a.a.c.f.analytics.ItemsBuilder;
import e.a.a.c.f.analytics.PriceConsumer;
import app.model.item.ProductInfo;
import app.shop.model.Price;
import app.shop.model.PurchasableItem;
import app.view.activity.ActivityHost;
import app.view.activity.ItemInfo;
import app.view.activity.ListDefaults;
import app.view.activity.ListPresenter;
import app.view.activity.PageScreen;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsSkuPurchaser implements PageScreen, ListPresenter.ListPresenterAdapter {

    /**
     * The product that checkout last began for; dismiss sets it and displayItems reads it, and
     * displayItems does no extra work while it is null.
     */
    public ProductInfo sku;
    public final PageScreen delegate;

    public AnalyticsSkuPurchaser(PageScreen delegate) {
        this.delegate = delegate;
    }

    @Override
    public void attachHost(ActivityHost host) {

        // The original presenter is captured before the copy gets the wrapping listener, so each
        // wrapped callback reaches the caller's listener rather than looping back to itself.
        Optional<PageScreen.PageScreenListener> presenter = host.getPresenter();
        ActivityHost hostCopy = new ActivityHost(host);
        hostCopy.presenter = new PageScreen.PageScreenListener() {
            @Override
            public void start() {
                // start only routes to onBillingUnavailable, which forwards that notice to the
                // original presenter if there is one.
                onBillingUnavailable();
            }

            @Override
            public void onBillingUnavailable() {
                presenter.ifPresent(PresenterBase::onBillingUnavailable);
            }

            @Override
            public void dismiss() {
                // Logs a begin_checkout event for the requested sku before notifying the caller
                AnalyticsSkuPurchaser purchaser = AnalyticsSkuPurchaser.this;
                // The product is read from the original host's info when dismiss runs, not when
                // the host was attached.
                ProductInfo requestedSku = host.info;
                purchaser.sku = requestedSku;
                ArrayList<PurchasableItem> purchasableItems = new ArrayList<>();
                // Price pairs the product's price with its subtitle; it is never null here, so
                // PriceConsumer always runs.
                Price price = new Price(requestedSku.getPrice(), requestedSku.getSubtitle());
                purchasableItems.add(purchaser.createItem(requestedSku));

                ItemsBuilder itemsBuilder = (ItemsBuilder) AppHelper.newEventBuilder();
                itemsBuilder.key = "begin_checkout";
                // The coupon key is written with a null value.
                itemsBuilder.params.bundle.putString("coupon", null);
                Optional.ofNullable(price).ifPresent(new PriceConsumer(itemsBuilder));
                Parcelable[] parcelables = itemsBuilder.toParcelables(purchasableItems);
                itemsBuilder.params.bundle.putParcelableArray("items", parcelables);
                AppHelper.logEvent(itemsBuilder.build());
                // The original listener is notified only after the event has been logged.
                presenter.ifPresent(PageScreen.PageScreenListener::dismiss);
            }

            @Override
            public void attachListScreen(ScreenPresenter screen) {
                presenter.ifPresent(new AttachScreenConsumer(screen));
            }
        };
        // The delegate sees only the copy, so its listener calls go through the wrapper above.
        delegate.attachHost(hostCopy);
    }

    /**
     * ScreenLifecycle's setListener, under the name this screen gives it.
     */
    @Override
    public void setListener(ListPresenter listener) {
        setPurchaseListener(listener);
    }

    @Override
    public void setPurchaseListener(ListPresenter presenter) {
        delegate.setPurchaseListener(new ListPresenter() {
            @Override
            public void start() {
                onBillingUnavailable();
            }

            @Override
            public void onBillingUnavailable() {
                presenter.onBillingUnavailable();
            }

            @Override
            public void setScreen(ScreenPresenter screen) {
                presenter.setScreen(screen);
            }

            @Override
            public void displayItems(List<ItemInfo> items) {
                presenter.displayItems(items);
                // Items reach the caller first; the sku check runs afterwards and is skipped when
                // no checkout has begun.
                Optional.ofNullable(AnalyticsSkuPurchaser.this.sku).ifPresent(new NotifyMatchingPurchaseConsumer(AnalyticsSkuPurchaser.this, items));
            }
        });
    }

    @Override
    public void addLifecycleObserver(HostActivity hostActivity) {
        delegate.addLifecycleObserver(hostActivity);
    }

    /**
     * LifecycleObserver's other names for onBind reach addLifecycleObserver here.
     */
    @Override
    public void onBind(HostActivity host) {
        addLifecycleObserver(host);
    }

    /**
     * Builds the single analytics item for a product: its id as the item title, its title as the
     * subtitle, its image name as the category, its price, and a quantity of 1.
     */
    public final PurchasableItem createItem(ProductInfo sku) {
        PurchasableItem beginCheckout = new PurchasableItem();
        String id = sku.getId();
        beginCheckout.item.title = id;
        String title = sku.getTitle();
        beginCheckout.item.subtitle = title;
        beginCheckout.category = sku.getImage().getName();
        beginCheckout.price = sku.getPrice();
        beginCheckout.quantity = 1L;
        return beginCheckout;
    }

    /**
     * Only featured items are tested against the sku, and only the first match in list order
     * reaches PurchaseMatchConsumer; with no match, nothing is called. Example: for [plain A,
     * featured B, featured C] where B and C both match, only B is passed.
     */
    public final void notifyMatchingPurchase(ProductInfo sku, List<ItemInfo> items) {
        items.stream().filter(ItemInfo::isFeatured).filter(new MatchingPurchasePredicate(sku)).findFirst()
                .ifPresent(new PurchaseMatchConsumer(this, sku));
    }

    @Override
    public void start() {
        onBillingUnavailable();
    }

    @Override
    public void onBillingUnavailable() {
        ListDefaults.onBillingUnavailable(this);
    }

    @Override
    public void setScreen(ScreenPresenter screen) {
        ListDefaults.setScreen(this, screen);
    }

    @Override
    public void displayItems(List items) {
        ListDefaults.displayItems(this, items);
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

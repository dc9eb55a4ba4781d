/*
 * Logs an analytics purchase event for one matched purchase, then clears the purchaser's sku. The
 * event's values come from two places: transaction_id from the purchase, and currency, value and
 * the items array from the requested sku.
 */
package app.billing.analytics;

import java.util.Collections;
import java.util.function.Consumer;

import com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser;

import app.media2.AppHelper;
import e.a.a.c.f.analytics.ItemsBuilder;
import app.model.item.ProductInfo;
import app.view.activity.ItemInfo;

/**
 * Logs the purchase event for the purchase of the requested sku.
 */
public final class PurchaseMatchConsumer implements Consumer<ItemInfo> {

    public final AnalyticsSkuPurchaser purchaser;
    public final ProductInfo sku;

    public PurchaseMatchConsumer(AnalyticsSkuPurchaser purchaser, ProductInfo sku) {
        this.purchaser = purchaser;
        this.sku = sku;
    }

    @Override
    public void accept(ItemInfo purchase) {
        // The cast expects the builder to be an ItemsBuilder; any other type throws
        // ClassCastException before anything is logged.
        ItemsBuilder itemsBuilder = (ItemsBuilder) AppHelper.newEventBuilder();
        itemsBuilder.key = "purchase";
        itemsBuilder.params.bundle.putString("transaction_id", purchase.getUrl());
        itemsBuilder.params.bundle.putString("currency", sku.getSubtitle());
        itemsBuilder.params.bundle.putDouble("value", sku.getPrice());
        // The items array always holds exactly one entry, the item the purchaser builds for this
        // sku.
        itemsBuilder.params.bundle.putParcelableArray("items",
                itemsBuilder.toParcelables(Collections.singletonList(purchaser.createItem(sku))));
        // Logging comes before the reset, so the sku is cleared only after the event is sent off.
        AppHelper.logEvent(itemsBuilder.build());
        // The purchase is reported once.
        purchaser.sku = null;
    }
}

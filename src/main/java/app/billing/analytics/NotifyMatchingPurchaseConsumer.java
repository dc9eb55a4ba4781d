/*
 * Binds a purchaser to one list of updated purchases, so that for each sku it is given, the
 * purchaser checks that list for a matching purchase.
 */
package app.billing.analytics;

import java.util.List;
import java.util.function.Consumer;

import com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser;

import app.model.item.ProductInfo;
import app.view.activity.ItemInfo;

/**
 * Looks for the purchase of the requested sku among the updated purchases.
 */
public final class NotifyMatchingPurchaseConsumer implements Consumer<ProductInfo> {

    public final AnalyticsSkuPurchaser purchaser;
    public final List<ItemInfo> items;

    public NotifyMatchingPurchaseConsumer(AnalyticsSkuPurchaser purchaser, List<ItemInfo> items) {
        this.purchaser = purchaser;
        this.items = items;
    }

    @Override
    public void accept(ProductInfo sku) {
        // The matching itself is done by the purchaser; this consumer only pairs each sku with the
        // list it was built with.
        purchaser.notifyMatchingPurchase(sku, items);
    }
}

/*
 * Matches a purchase whose name equals the given sku's id. A sku with a null id matches nothing,
 * so equals is never called with null.
 */
package app.billing.analytics;

import java.util.function.Predicate;

import app.model.item.ProductInfo;
import app.view.activity.ItemInfo;

/**
 * Accepts the purchase of the given sku.
 */
public final class MatchingPurchasePredicate implements Predicate<ItemInfo> {

    public final ProductInfo sku;

    public MatchingPurchasePredicate(ProductInfo sku) {
        this.sku = sku;
    }

    @Override
    public boolean test(ItemInfo purchase) {
        return sku.getId() != null && sku.getId().equals(purchase.getName());
    }
}

/*
 * A shared predicate that keeps a purchase only when isAvailable is true and isFeatured is false.
 */
package app.billing.google;

import java.util.function.Predicate;

import app.view.activity.ItemInfo;

/**
 * Accepts a purchase that is purchased and not yet acknowledged.
 */
public final class PurchaseFilter implements Predicate<ItemInfo> {

    public static final PurchaseFilter INSTANCE = new PurchaseFilter();

    @Override
    public boolean test(ItemInfo purchase) {
        return purchase.isAvailable() && !purchase.isFeatured();
    }
}

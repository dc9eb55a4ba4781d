/*
 * Wraps one Play Billing Purchase and answers the ItemInfo questions from it: the name from the
 * first sku, featured from acknowledgement, the url from the purchase token and availability from
 * the purchase state.
 */
package com.app.billing.play;

import com.android.billingclient.api.Purchase;

import app.view.activity.ItemInfo;

/**
 * A Play Store purchase as the app's item: its sku, whether it is acknowledged and whether it is
 * paid for.
 */
public class PlayItemInfo implements ItemInfo {

    public final Purchase purchase;

    public PlayItemInfo(Purchase purchase) {
        this.purchase = purchase;
    }

    /** The purchased sku, or null when the purchase names none. */
    @Override
    public String getName() {
        // Only the first sku is used, so a purchase of several skus reports just that one.
        return purchase.getSkus().isEmpty() ? null : purchase.getSkus().get(0);
    }

    @Override
    public boolean isFeatured() {
        return purchase.isAcknowledged();
    }

    /** The token that identifies this purchase to the Play Store. */
    @Override
    public String getUrl() {
        return purchase.getPurchaseToken();
    }

    /** True only for a completed purchase; a pending one is not yet paid. */
    @Override
    public boolean isAvailable() {
        return purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
    }
}

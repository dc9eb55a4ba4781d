/*
 * Adapts the Play sku details to the app's product model. Every getter reads the wrapped
 * SkuDetails on each call, so nothing is cached. The price is in micros, which getPrice scales to
 * currency units.
 */
package app.lib.billing.google;

import com.android.billingclient.api.SkuDetails;

import app.model.item.ImageSource;
import app.model.item.ProductInfo;

/**
 * A product read from the Play details of its sku: the price in micros as timestamp, the currency as subtitle.
 */
public class PurchaseInfo implements ProductInfo {

    public final SkuDetails skuDetails;

    public PurchaseInfo(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    @Override
    public String getId() {
        return skuDetails.getSku();
    }

    @Override
    public String getTitle() {
        return skuDetails.getTitle();
    }

    @Override
    public String getCategory() {
        return skuDetails.getType();
    }

    @Override
    public long getTimestamp() {
        // The raw micros value: a price of 1.99 is 1_990_000.
        return skuDetails.getPriceAmountMicros();
    }

    @Override
    public double getPrice() {
        // The double literal makes this a floating-point division: 1_990_000 / 1_000_000d gives
        // 1.99. Integer division would give 1.
        return skuDetails.getPriceAmountMicros() / 1_000_000d;
    }

    @Override
    public String getSubtitle() {
        return skuDetails.getPriceCurrencyCode();
    }

    @Override
    public ImageSource getImage() {
        // The image source is a lambda that returns the sku type each time it is read.
        return skuDetails::getType;
    }

    @Override
    public String toString() {
        return "PurchaseInfo{" + skuDetails + "}";
    }
}

/*
 * Pairs a required base product with an optional discounted one, picks which to offer, and formats
 * an amount.
 */
package premium.billing;

import app.model.item.ProductInfo;

import java.util.Optional;

import java.util.Locale;

public class PurchasableSku {
    public final ProductInfo baseSku;

    /**
     * Null when no discount was found; SkuDetailsLoader sets it after construction.
     */
    public ProductInfo discountedSku;

    public PurchasableSku(ProductInfo sku) {
        this.baseSku = sku;
    }

    public final String formatPrice(ProductInfo sku) {
        // Divides by one million, so 4990000 prints as 4.99 followed by the subtitle, in the
        // default locale.
        double amount = sku.getTimestamp() / Math.pow(10, 6);
        return String.format(Locale.getDefault(), "%.2f %s",
                amount, sku.getSubtitle()
        );
    }

    /**
     * The discounted product wins only when present and its timestamp is lower, e.g. base 4990000
     * against 2490000; otherwise base.
     */
    public ProductInfo getActiveSku() {
        return Optional.ofNullable(discountedSku)
                .map(ProductInfo::getTimestamp)
                .map(new DiscountExpiryChecker(this))
                .orElse(false) ? discountedSku : baseSku;
    }

    @Override
    public String toString() {
        return "PurchasableSku{" +
                "baseSku=" + baseSku +
                ", discountedSku=" + discountedSku +
                '}';
    }
}

package premium.billing;

import java.util.function.Function;

/**
 * Decides whether the discounted sku should be offered, given its value.
 */
public final class DiscountExpiryChecker implements Function<Long, Boolean> {

    public final PurchasableSku sku;

    public DiscountExpiryChecker(PurchasableSku sku) {
        this.sku = sku;
    }

    // true when the base sku's value is greater than the discounted sku's value
    @Override
    public Boolean apply(Long discountExpiryTime) {
        // True only when the base value is strictly greater, so equal values keep the base sku.
        return sku.baseSku.getTimestamp() > discountExpiryTime;
    }
}

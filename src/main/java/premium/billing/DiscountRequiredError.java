package premium.billing;

import java.util.function.Supplier;

/**
 * Supplies the error thrown when a discount API is used before checking for a discount.
 */
public final class DiscountRequiredError implements Supplier<IllegalStateException> {

    public static final DiscountRequiredError instance = new DiscountRequiredError();
    /** The same instance, under the name the discount view reads. */
    public static final DiscountRequiredError INSTANCE = instance;

    @Override
    public IllegalStateException get() {
        return new IllegalStateException("Must check if sku is discounted before calling discount API(s)");
    }
}

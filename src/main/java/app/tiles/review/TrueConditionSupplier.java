/*
 * A Supplier that returns the shared AlwaysTrueCondition, for callers that need a condition which
 * never blocks a review.
 */
package app.tiles.review;

import java.util.function.Supplier;

public final class TrueConditionSupplier implements Supplier {
    public static final TrueConditionSupplier INSTANCE = new TrueConditionSupplier();

    @Override
    public final Object get() {
        return AlwaysTrueCondition.INSTANCE;
    }

}

/*
 * Supplies a new IllegalArgumentException for a missing file parent on each call, returning it
 * rather than throwing it, as Optional.orElseThrow expects.
 */
package app.media.store2;

import java.util.function.Supplier;

public final class MissingFileParentSupplier implements Supplier{
    public static final MissingFileParentSupplier INSTANCE = new MissingFileParentSupplier();

    @Override // j$.util.function.Supplier
    public final Object get() {
        return new IllegalArgumentException("Must provide file parent");
    }
}

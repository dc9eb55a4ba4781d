/*
 * Supplies a new IllegalArgumentException for a missing file name on each call, returning it
 * rather than throwing it, as Optional.orElseThrow expects.
 */
package app.media.store2;

import java.util.function.Supplier;

public final class MissingFileNameSupplier implements Supplier{
    public static final MissingFileNameSupplier INSTANCE = new MissingFileNameSupplier();

    @Override // j$.util.function.Supplier
    public final Object get() {
        return new IllegalArgumentException("Must provide file name");
    }
}

/*
 * Supplies a new IllegalArgumentException for a uri without a scheme on each call, returning it
 * rather than throwing it, as Optional.orElseThrow expects.
 */
package app.media.store2;

import java.util.function.Supplier;

public final class MissingSchemeSupplier implements Supplier {
    public static final MissingSchemeSupplier INSTANCE = new MissingSchemeSupplier();

    @Override // j$.util.function.Supplier
    public final Object get() {
        return new IllegalArgumentException("Uri must have scheme!");
    }
}

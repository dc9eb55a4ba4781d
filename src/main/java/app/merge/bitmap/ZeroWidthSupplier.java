/*
 * Creates the IllegalArgumentException for bitmaps with zero width, as a shared stateless Supplier
 * for Optional.orElseThrow; each get builds a new exception.
 */
package app.merge.bitmap;

import java.util.function.Supplier;

public final class ZeroWidthSupplier implements Supplier< IllegalArgumentException > {

    public static final ZeroWidthSupplier INSTANCE = new ZeroWidthSupplier();

    @Override
    public IllegalArgumentException get() {
        return new IllegalArgumentException("Invalid bitmaps with 0 width!");
    }

}

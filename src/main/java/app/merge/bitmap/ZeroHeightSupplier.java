/*
 * Creates the IllegalArgumentException for bitmaps with zero height, as a shared stateless
 * Supplier for Optional.orElseThrow; each get builds a new exception.
 */
package app.merge.bitmap;

import java.util.function.Supplier;

public final class ZeroHeightSupplier implements Supplier< IllegalArgumentException > {

    public static final ZeroHeightSupplier INSTANCE = new ZeroHeightSupplier();

    @Override
    public IllegalArgumentException get() {
        return new IllegalArgumentException("Invalid bitmaps with 0 height!");
    }

}

/*
 * A single shared instance tells whether an Integer is above zero.
 */
package app.util;

import java.util.function.Function;

/**
 * True for a value above zero, as a MediaStore flag column stores true.
 */
public final class PositiveCheck implements Function<Integer, Boolean> {

    public static final PositiveCheck INSTANCE = new PositiveCheck();

    @Override
    public Boolean apply(Integer value) {
        // Zero and negative values give false, and null throws NullPointerException on unboxing.
        return value > 0;
    }
}

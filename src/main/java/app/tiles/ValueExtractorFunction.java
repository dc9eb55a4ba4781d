/*
 * A Function that maps a TaggedView to its view field. A non-TaggedView argument throws a
 * ClassCastException, and null throws a NullPointerException.
 */
package app.tiles;

import app.view.TaggedView;

import java.util.function.Function;

public final class ValueExtractorFunction implements Function {
    public static final ValueExtractorFunction INSTANCE = new ValueExtractorFunction();

    @Override
    public final Object apply(Object value) {
        return ((TaggedView) value).view;
    }

}

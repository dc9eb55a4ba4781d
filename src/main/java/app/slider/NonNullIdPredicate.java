/*
 * Alias class whose INSTANCE is ValidIndexPredicate.INSTANCE itself, not a wrapper.
 */
package app.slider;

import java.util.function.Predicate;

/**
 * Whether an index was found (ValidIndexPredicate).
 */
public final class NonNullIdPredicate {

    public static final Predicate<Integer> INSTANCE = ValidIndexPredicate.INSTANCE;
}

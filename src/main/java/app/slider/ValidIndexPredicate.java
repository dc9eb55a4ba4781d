/*
 * Accepts any index except -1, which marks no position, so zero and every other value pass.
 */
package app.slider;

import java.util.function.Predicate;

public final class ValidIndexPredicate implements Predicate<Integer> {
    public static final ValidIndexPredicate INSTANCE = new ValidIndexPredicate();

    @Override
    public boolean test(Integer integer) {
        return integer.intValue() != -1;
    }
}

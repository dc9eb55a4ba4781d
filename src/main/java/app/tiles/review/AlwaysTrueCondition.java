/*
 * ReviewCondition that never blocks a review, shared through a single INSTANCE.
 */
package app.tiles.review;

public final class AlwaysTrueCondition implements ReviewCondition {
    public static final AlwaysTrueCondition INSTANCE = new AlwaysTrueCondition();

    @Override
    public final boolean isEligible() {
        return true;
    }
}

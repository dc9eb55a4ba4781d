/*
 * Combines two update predicates with short-circuit AND. The second predicate is tested, with the
 * same availability object, only if the first returns true.
 */
package app.update;

public final class AndPredicate implements UpdatePredicate {

    private final UpdatePredicate first;
    private final UpdatePredicate second;

    public AndPredicate(UpdatePredicate first, UpdatePredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(UpdateAvailability availability) {
        return this.first.test(availability) && this.second.test(availability);
    }

}

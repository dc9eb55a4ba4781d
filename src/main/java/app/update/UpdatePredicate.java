/*
 * Decides from an UpdateAvailability whether an update check passes.
 */
package app.update;

public interface UpdatePredicate {

    int ZERO = 0;

    boolean test(UpdateAvailability availability);
}

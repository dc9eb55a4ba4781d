/*
 * A final class declared with no fields or methods.
 */
package premium.trial;

public final class TrialEmptyHolder {
}

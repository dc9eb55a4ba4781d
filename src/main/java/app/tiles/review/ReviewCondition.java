/*
 * A gate that decides whether an in-app review may be requested right now.
 */
package app.tiles.review;

public interface ReviewCondition {
    boolean isEligible();
}

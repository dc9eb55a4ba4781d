/*
 * A Callable that asks the reviewer's condition whether a review is allowed and returns the answer
 * boxed as a Boolean.
 */
package app.tiles.review;

import com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer;

import java.util.concurrent.Callable;

public final class ReviewEligibilityCallable implements Callable {
    public final PlayStoreInAppReviewer reviewer;

    @Override
    public final Object call() {
        PlayStoreInAppReviewer inAppReviewer = this.reviewer;
        boolean eligible = inAppReviewer.reviewer.isEligible();
        // The boolean is autoboxed into a Boolean; ReviewFlowListener reads this as the task
        // result.
        return eligible;
    }

    public ReviewEligibilityCallable(PlayStoreInAppReviewer reviewer) {
        this.reviewer = reviewer;
    }
}

/*
 * A Consumer that takes a ReviewInfo, launches the Play review flow from the held Activity, and
 * then logs an "in_app_review_launch" event.
 */
package app.tiles.review;

import com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer;
import com.google.android.play.core.review.ReviewInfo;

import app.media2.AppHelper;

import java.util.function.Consumer;

public final class ReviewInfoConsumer implements Consumer {
    public final PlayStoreInAppReviewer reviewer;
    public final ActivityHolder condition;

    @Override
    public final void accept(Object value) {
        PlayStoreInAppReviewer inAppReviewer = this.reviewer;
        ActivityHolder activityHolder = this.condition;
        // The value must be a ReviewInfo, or the cast throws a ClassCastException.
        ReviewInfo reviewInfo = (ReviewInfo) value;
        inAppReviewer.reviewManager.launchReviewFlow(activityHolder.activity, reviewInfo);
        // The event is logged as soon as the launch call returns; the task that launchReviewFlow
        // returns is not awaited.
        AppHelper.logEventName("in_app_review_launch");
    }

    public ReviewInfoConsumer(PlayStoreInAppReviewer reviewer, ActivityHolder condition) {
        this.reviewer = reviewer;
        this.condition = condition;
    }
}

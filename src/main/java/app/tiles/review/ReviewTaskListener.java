/*
 * Handles completion of requestReviewFlow. It logs one of three outcomes: an exception, a success
 * with its result, or a failure without an exception. When the task succeeded, it then saves the
 * ReviewInfo on the reviewer.
 */
package app.tiles.review;

import com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer;
import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.tasks.Task;

import java.util.Optional;

import timber.log.Timber;

public final class ReviewTaskListener implements com.google.android.play.core.tasks.OnCompleteListener {
    public final PlayStoreInAppReviewer reviewer;

    @Override
    public final void onComplete(Task task) {
        PlayStoreInAppReviewer inAppReviewer = this.reviewer;
        // The exception is checked first, so a task carrying an exception is always logged as an
        // error.
        Optional exception = Optional.ofNullable(task.getException());
        if (exception.isPresent()) {
            Throwable error = (Throwable) exception.get();
            Timber.e(error, "%s: Task failed!", new Object[]{"requestReviewFlow"});
        } else if (task.isSuccessful()) {
            Timber.d("%s: Task result=%s", new Object[]{"requestReviewFlow", task.getResult()});
        } else {
            Timber.w("%s: Task failed without exception!", new Object[]{"requestReviewFlow"});
        }

        // Only a successful task overwrites reviewInfo; a failed one leaves any earlier value in
        // place.
        if (task.isSuccessful()) {
            inAppReviewer.reviewInfo = (ReviewInfo) task.getResult();
        }
    }

    public ReviewTaskListener(PlayStoreInAppReviewer reviewer) {
        this.reviewer = reviewer;
    }
}

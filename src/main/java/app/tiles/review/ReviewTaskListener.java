package app.tiles.review;

import com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer;
import com.google.android.play.core.review.ReviewInfo;

import e.g.b.d.a.i.r;

import java.util.Optional;

import n.a.a_2;

/**
 * Logs how the review info request ended and keeps the info on success.
 */
public final class ReviewTaskListener implements e.g.b.d.a.i.a_2 {
    public final PlayStoreInAppReviewer reviewer;

    @Override
    public final void a(r task) {
        PlayStoreInAppReviewer inAppReviewer = this.reviewer;
        // A present exception means failure and is logged first, before the success check.
        Optional exception = Optional.ofNullable(task.f());
        if (exception.isPresent()) {
            Throwable error = (Throwable) exception.get();
            a_2.d.f(error, "%s: Task failed!", new Object[]{"requestReviewFlow"});
        } else if (task.h()) {
            a_2.d.a("%s: Task result=%s", new Object[]{"requestReviewFlow", task.g()});
        } else {
            a_2.d.n("%s: Task failed without exception!", new Object[]{"requestReviewFlow"});
        }

        // The info is stored only on success; on failure any earlier info is kept.
        if (task.h()) {
            inAppReviewer.reviewInfo = (ReviewInfo) task.g();
        }
    }

    public ReviewTaskListener(PlayStoreInAppReviewer reviewer) {
        this.reviewer = reviewer;
    }
}

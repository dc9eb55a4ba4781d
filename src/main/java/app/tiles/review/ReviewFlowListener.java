/*
 * A Bolts continuation that runs after the eligibility check. When the check yields true, it
 * requests a review flow from the Play review manager. It then attaches a ReviewTaskListener, on
 * the main thread, to store the returned ReviewInfo.
 */
package app.tiles.review;

import com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer;

import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;
import app.media2.AppHelper;

public final class ReviewFlowListener implements bolts.Continuation {
    public final PlayStoreInAppReviewer reviewer;

    @Override
    public final Object then(bolts.Task task) {
        PlayStoreInAppReviewer inAppReviewer = this.reviewer;
        Object defaultResult = Boolean.FALSE;
        // A null result counts as not eligible, so no review flow is requested.
        Object result = AppHelper.getResultOrNull(task);
        Boolean eligible;
        if (result != null) {
            eligible = (Boolean) result;
        } else {
            eligible = (Boolean) defaultResult;
        }

        if (eligible) {
            Task reviewTask = inAppReviewer.reviewManager.requestReviewFlow();
            ReviewTaskListener listener = new ReviewTaskListener(inAppReviewer);
            // The completion listener is dispatched on the main thread.
            Executor executor = com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD;
            reviewTask.addOnCompleteListener(executor, listener);
        }

        // The continuation returns null; any later step in the chain receives no value.
        return null;
    }

    public ReviewFlowListener(PlayStoreInAppReviewer reviewer) {
        this.reviewer = reviewer;
    }
}

package app.tiles.review;

import com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer;

import e.g.b.d.a.i.r;

import java.util.concurrent.Executor;

/**
 * After the eligibility check finishes, requests review info only if the check said yes.
 */
public final class ReviewFlowListener implements d.d_2 {
    public final PlayStoreInAppReviewer reviewer;

    @Override
    public final Object a(d.f_2 task) {
        PlayStoreInAppReviewer inAppReviewer = this.reviewer;
        Object defaultResult = Boolean.FALSE;
        Object result = c.d0.f_2.m(task);
        Boolean eligible;
        // A null result counts as not eligible, so a failed or empty check never starts a request.
        if (result != null) {
            eligible = (Boolean) result;
        } else {
            eligible = (Boolean) defaultResult;
        }

        if (eligible) {
            r reviewTask = inAppReviewer.reviewManager.b();
            ReviewTaskListener listener = new ReviewTaskListener(inAppReviewer);
            Executor executor = e.g.b.d.a.i.e_2.a;
            // The listener is added before the request is started, so the result is not missed.
            reviewTask.b.a(new e.g.b.d.a.i.g_2<>(executor, listener));
            reviewTask.e();
        }

        return null;
    }

    public ReviewFlowListener(PlayStoreInAppReviewer reviewer) {
        this.reviewer = reviewer;
    }
}

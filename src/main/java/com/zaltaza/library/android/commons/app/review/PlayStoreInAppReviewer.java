/*
 * Runs the review flow through a ReviewManager. onResume fetches eligibility in the background for
 * as long as no reviewInfo is held, and bindActivity passes the held info and the activity to
 * ReviewInfoConsumer.
 */
package com.zaltaza.library.android.commons.app.review;

import com.google.android.play.core.review.ReviewInfo;

import bolts.Task;

import app.tiles.review.ActivityHolder;
import app.tiles.review.ReviewEligibilityCallable;
import app.tiles.review.ReviewFlowListener;
import app.tiles.review.ReviewInfoConsumer;
import com.google.android.play.core.review.ReviewManager;

import java.util.Optional;

public class PlayStoreInAppReviewer extends AbstractInAppReviewer {

    public final ReviewManager reviewManager;
    public ReviewInfo reviewInfo;

    public PlayStoreInAppReviewer(ReviewManager reviewManager) {
        this.reviewManager = reviewManager;
    }

    @Override
    public void bindActivity(ActivityHolder holder) {
        // Does nothing while reviewInfo is null.
        Optional.ofNullable(reviewInfo)
                .ifPresent(new ReviewInfoConsumer(this, holder));
    }

    @Override
    public void onResume() {
        // Each resume with no reviewInfo starts a fresh background ReviewEligibilityCallable.
        // continueWith runs ReviewFlowListener whether that callable succeeded, failed or was
        // cancelled.
        if (!Optional.ofNullable(reviewInfo).isPresent()) {
            Task.callInBackground(new ReviewEligibilityCallable(this))
                    .continueWith(new ReviewFlowListener(this));
        }
    }

}

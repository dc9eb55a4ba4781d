package com.zaltaza.library.android.commons.app.review;

import com.google.android.play.core.review.ReviewInfo;

import d.f_2;

import app.tiles.review.ActivityHolder;
import app.tiles.review.ReviewEligibilityCallable;
import app.tiles.review.ReviewFlowListener;
import app.tiles.review.ReviewInfoConsumer;
import e.g.b.d.a.g.a_2;

import java.util.Optional;

public class PlayStoreInAppReviewer extends AbstractInAppReviewer {

    public final a_2 reviewManager;
    public ReviewInfo reviewInfo;

    public PlayStoreInAppReviewer(a_2 reviewManager) {
        this.reviewManager = reviewManager;
    }

    @Override
    public void bindActivity(ActivityHolder holder) {
        // Does nothing until a ReviewInfo has been fetched, so binding before the first successful
        // fetch launches no flow.
        Optional.ofNullable(reviewInfo)
                .ifPresent(new ReviewInfoConsumer(this, holder));
    }

    @Override
    public void onResume() {
        // Fetches only while no ReviewInfo is held, so repeated resumes do not start a new request
        // once one is cached.
        if (!Optional.ofNullable(reviewInfo).isPresent()) {
            f_2.c(new ReviewEligibilityCallable(this))
                    .d(new ReviewFlowListener(this),
                            f_2.b, null
                    );
        }
    }

}

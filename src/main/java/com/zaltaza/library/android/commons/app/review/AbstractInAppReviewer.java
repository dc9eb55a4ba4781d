/*
 * Base for in-app review observers: each lifecycle callback and setLifeCycleOwner is passed,
 * together with this object, to LifecycleLogger. The review condition starts as
 * AlwaysTrueCondition and is cleared to null on destroy.
 */
package com.zaltaza.library.android.commons.app.review;

import app.tiles.review.AlwaysTrueCondition;
import app.tiles.review.ReviewCondition;
import app.tiles.review.InAppReviewObserver;
import app.lifecycle2.LifecycleLogger;
import app.lifecycle2.OwnerProvider;

public abstract class AbstractInAppReviewer implements InAppReviewObserver {

    public ReviewCondition reviewer = AlwaysTrueCondition.INSTANCE;

    @Override
    public void onDestroy() {
        reviewer = null;
    }

    @Override
    public void onCreate() {
        LifecycleLogger.onCreate(this);
    }

    @Override
    public void onPause() {
        LifecycleLogger.onPause(this);
    }

    /**
     * A subclass that overrides a callback without calling super skips its LifecycleLogger call,
     * as PlayStoreInAppReviewer does for onResume.
     */
    @Override
    public void onResume() {
        LifecycleLogger.onResume(this);
    }

    @Override
    public void onStart() {
        LifecycleLogger.onStart(this);
    }

    @Override
    public void onStop() {
        LifecycleLogger.onStop(this);
    }

    @Override
    public void setLifeCycleOwner(OwnerProvider fragment) {
        LifecycleLogger.setLifeCycleOwner(this, fragment);
    }
}

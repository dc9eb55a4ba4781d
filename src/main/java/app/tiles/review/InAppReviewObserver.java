package app.tiles.review;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

/**
 * Lifecycle observer that is given the activity the review flow uses.
 */
public interface InAppReviewObserver extends ExtendedLifecycleObserver {
    void bindActivity(ActivityHolder activityHolder);

    /** Same as bindActivity, under the name the share picker calls. */
    default void launch(ActivityHolder activityHolder) {
        bindActivity(activityHolder);
    }
}

/*
 * Activity-result callback for the fragment: whatever result arrives, it binds the fragment's
 * current activity to the in-app review observer.
 */
package app.editor.video.frame.ui;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.tiles.review.ActivityHolder;

import androidx.activity.result.ActivityResultCallback;

public final class PostFrameEventConsumer implements ActivityResultCallback {
    public final VideoFrameExtractorFragment fragment;

    public PostFrameEventConsumer(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        VideoFrameExtractorFragment fragment = this.fragment;

        // The result object is ignored; requireActivity throws if the fragment is no longer
        // attached, so this must run while it is.
        ActivityHolder activityHolder = new ActivityHolder(fragment.requireActivity());
        fragment.inAppReviewObserver.bindActivity(activityHolder);
    }
}

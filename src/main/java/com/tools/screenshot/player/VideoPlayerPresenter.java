/*
 * Lifecycle observer base for a video player presenter that keeps a viewer reference until destroy
 * and resets the play/pause button to the play icon when its owner stops. Creation, start, resume,
 * pause and owner registration only forward to LifecycleLogger.
 */
package com.tools.screenshot.player;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import app.lifecycle2.LifecycleLogger;
import app.lifecycle2.OwnerProvider;
import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

public abstract class VideoPlayerPresenter implements ExtendedLifecycleObserver {

    public VideoPlayerViewer viewer;

    public void showPlayButton() {
        // The viewer has to be a VideoFrameExtractorFragment with its binding in place; any other
        // viewer type throws ClassCastException, and a null viewer after onDestroy fails when its
        // binding is read.
        VideoFrameExtractorFragment fragment = (VideoFrameExtractorFragment) viewer;
        fragment.binding.playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void onDestroy() {
        // Dropped on destroy so the presenter holds no view beyond its owner's life.
        this.viewer = null;
    }

    @Override
    public void onStop() {
        // On stop the button is reset to the play icon, whatever it showed before.
        showPlayButton();
    }

    @Override
    public void onCreate() {
        LifecycleLogger.onCreate(this);
    }

    @Override
    public void onPause() {
        LifecycleLogger.onPause(this);
    }

    @Override
    public void onResume() {
        LifecycleLogger.onResume(this);
    }

    @Override
    public void onStart() {
        LifecycleLogger.onStart(this);
    }

    @Override
    public void setLifeCycleOwner(OwnerProvider ownerProvider) {
        LifecycleLogger.setLifeCycleOwner(this, ownerProvider);
    }
}

package app.ui.fullscreen;

/**
 * Interface definition for a callback to be invoked
 * based on full screen mode events for an activity.
 */
public interface FullscreenListener {

    /**
     * Called when the activity changes from non-full screen mode to
     * full screen mode.
     */
    void onEnterFullscreen();

    /**
     * Called when the activity changes from full screen mode to non-full
     * screen mode.
     */
    void onExitFullscreen();
}

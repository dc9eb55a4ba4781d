/*
 * Relays system UI visibility changes to every FullscreenListener registered on the activity,
 * telling each one whether the activity is now fullscreen.
 */
package app.ui.fullscreen;

import android.view.View;

import androidx.annotation.NonNull;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;

public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    @NonNull
    public final FullscreenActivity activity;

    public FullscreenVisibilityListener(@NonNull FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        for (FullscreenListener listener : activity.listeners) {
            // The visibility argument is ignored: the state comes from activity.isFullscreen(),
            // asked again for each listener, and listeners hear on every change even when the mode
            // did not flip.
            if (activity.isFullscreen()) {
                listener.onEnterFullscreen();
            } else {
                listener.onExitFullscreen();
            }
        }
    }
}

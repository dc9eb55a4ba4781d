/*
 * Toggles full-screen mode on each click by reading the fragment's FullscreenActivity state and
 * writing back its opposite.
 */
package app.player2;

import android.view.View;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;
import com.tools.screenshot.player.VideoPlayerFragment;

public final class FullscreenToggleClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    @Override
    public final void onClick(View view) {
        // The state is read fresh on every click, so two clicks in a row return the screen to the
        // mode it started in.
        FullscreenActivity fullscreenActivity = fragment.getFullscreenActivity();
        fullscreenActivity.setFullscreen(!fullscreenActivity.isFullscreen());
    }

    public FullscreenToggleClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * A view action that, once bound to the player fragment, hands its stored Intent to the fragment's
 * navigator to launch.
 */
package app.player2;

import android.content.Intent;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

import com.tools.screenshot.player.VideoPlayerFragment;

public final class LaunchIntentAction implements ViewStateHandler {
    public final Intent intent;

    @Override
    public final void bind(ViewStateView view) {
        Intent intent = this.intent;
        // Binding to any view other than VideoPlayerFragment fails here with ClassCastException.
        VideoPlayerFragment fragment = (VideoPlayerFragment) (VideoPlayerHost) view;
        fragment.navigator.launch(fragment, intent);
    }

    public LaunchIntentAction(Intent intent) {
        this.intent = intent;
    }
}

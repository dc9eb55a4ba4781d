/*
 * A view action that, when bound to the player fragment, passes its stored Intent to the
 * fragment's navigator to launch.
 */
package app.player2;

import android.content.Intent;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

import com.tools.screenshot.player.VideoPlayerFragment;

public final class StartIntentAction implements ViewStateHandler {
    public final Intent intent;

    @Override
    public final void bind(ViewStateView view) {
        Intent intent = this.intent;
        // Any view other than VideoPlayerFragment fails this cast with ClassCastException.
        VideoPlayerFragment fragment = (VideoPlayerFragment) (VideoPlayerHost) view;
        fragment.navigator.launch(fragment, intent);
    }

    public StartIntentAction(Intent intent) {
        this.intent = intent;
    }
}

/*
 * Satisfies VideoPlayerHost.render by default: every rendered MediaWrapper goes to onChanged, so
 * implementers handle all states in that one method.
 */
package app.screenshot.core.player;

import app.mvi.ViewStateView;
import app.player.ui.PlayerViewState;

/** The player screen as its view model sees it. */
public interface PlayerEffect extends app.player2.VideoPlayerHost {

    /** Takes each view state the view model publishes. */
    void onChanged(Object result);

    @Override
    default void render(app.player2.MediaWrapper viewState) {
        onChanged(viewState);
    }
}

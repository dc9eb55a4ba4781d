/*
 * View action that reports the stored playing flag to the PlayerView through onPlayingChanged when
 * bound.
 */
package app.player.ui;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

public final class SetFlagAction implements ViewStateHandler {
    public final boolean flag;

    public SetFlagAction(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void bind(ViewStateView viewStateView) {
        ((PlayerView) viewStateView).onPlayingChanged(flag);
    }
}

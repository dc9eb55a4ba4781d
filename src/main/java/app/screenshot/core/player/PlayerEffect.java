package app.screenshot.core.player;

import app.mvi.ViewStateView;
import app.player.ui.PlayerViewState;

/** The player screen as its view model sees it. */
public interface PlayerEffect extends ViewStateView<PlayerViewState> {
}

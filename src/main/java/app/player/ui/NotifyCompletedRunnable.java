/*
 * Posts a view action to the view model that calls onPlaybackCompleted on the bound PlayerView.
 * The cast gives the method reference its ViewStateHandler target type.
 */
package app.player.ui;

import app.mvi.ViewStateHandler;

import app.player.Player;

import ab.android.media.player.ui.MediaPlayerViewModel;

public final class NotifyCompletedRunnable implements Runnable {
    public final MediaPlayerViewModel viewModel;

    public NotifyCompletedRunnable(MediaPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.viewActions.post((ViewStateHandler<PlayerViewState, PlayerView>) Player.PlayerListener::onPlaybackCompleted);
    }
}

/*
 * Posts a SeekRoundedAction for the stored position to the view model's action stream, so the view
 * seeks to the rounded position once the action is bound.
 */
package app.player.ui;

import ab.android.media.player.ui.MediaPlayerViewModel;

public final class SeekRunnable implements Runnable {
    public final MediaPlayerViewModel viewModel;
    public final long position;

    public SeekRunnable(MediaPlayerViewModel viewModel, long position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void run() {
        viewModel.viewActions.post(new SeekRoundedAction(position));
    }
}

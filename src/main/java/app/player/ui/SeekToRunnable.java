/*
 * Posts a SeekAction with the stored position to the view model's action stream. Unlike
 * SeekRunnable, it does not round the value.
 */
package app.player.ui;

import ab.android.media.player.ui.MediaPlayerViewModel;

public final class SeekToRunnable implements Runnable {
    public final MediaPlayerViewModel viewModel;
    public final long position;

    public SeekToRunnable(MediaPlayerViewModel viewModel, long position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void run() {
        viewModel.viewActions.post(new SeekAction(position));
    }
}

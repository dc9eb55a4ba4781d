/*
 * Posts a SetFlagAction with the stored flag to the view model's action stream. The
 * onPlayingChanged call is deferred until the action is bound to a view.
 */
package app.player.ui;

import ab.android.media.player.ui.MediaPlayerViewModel;

public final class SetFlagRunnable implements Runnable {
    public final MediaPlayerViewModel viewModel;
    public final boolean flag;

    public SetFlagRunnable(MediaPlayerViewModel viewModel, boolean flag) {
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public void run() {
        viewModel.viewActions.post(new SetFlagAction(flag));
    }
}

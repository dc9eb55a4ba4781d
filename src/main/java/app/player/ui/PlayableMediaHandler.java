package app.player.ui;

import app.mvi.ViewStateHandler;

import ab.android.media.player.ui.MediaPlayerViewModel;

import d.d_2;
import d.f_2;

import java.util.Optional;

/**
 * Publishes the loaded media as view state, or tells the view there is no media.
 */
public final class PlayableMediaHandler implements d_2 {
    public final MediaPlayerViewModel viewModel;

    public PlayableMediaHandler(MediaPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(f_2 task) {
        // A null result counts as no media rather than an error.
        Optional optional = Optional.ofNullable(task.f());
        if (optional.isPresent()) {
            viewModel.viewState.post(optional.get());
        } else {
            viewModel.viewActions.post((ViewStateHandler<?, PlayerView>) PlayerView::onNoMedia);
        }
        return null;
    }
}

/*
 * Bolts continuation that sends a task's result to the view model. A non-null result is posted as
 * the new view state; a null result posts an action that calls onNoMedia. It returns null, so a
 * continuation after it sees null.
 */
package app.player.ui;

import app.mvi.ViewStateHandler;

import ab.android.media.player.ui.MediaPlayerViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class PlayableMediaHandler implements Continuation {
    public final MediaPlayerViewModel viewModel;

    public PlayableMediaHandler(MediaPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task task) {
        Optional optional = Optional.ofNullable(task.getResult());
        if (optional.isPresent()) {
            viewModel.viewState.post(optional.get());
        } else {
            viewModel.viewActions.post((ViewStateHandler<PlayerViewState, PlayerView>) PlayerView::onNoMedia);
        }
        return null;
    }
}

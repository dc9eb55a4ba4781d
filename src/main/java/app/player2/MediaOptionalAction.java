/*
 * Publishes the outcome of a media lookup task: a non-null result becomes the new view state,
 * wrapped in MediaWrapper, and a null result posts LoadFailedAction as a one-off view action.
 */
package app.player2;

import com.tools.screenshot.model.Media;
import com.tools.screenshot.player.VideoPlayerViewModel;

import app.mvi.ViewStateViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

import java.util.Objects;

public final class MediaOptionalAction implements Continuation {
    public final VideoPlayerViewModel viewModel;

    @Override
    public final Object then(Task task) {
        ViewStateViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        Optional optional = Optional.ofNullable(task.getResult());
        // Null is the only failure signal here; a non-null result of any type other than Media
        // fails at the cast below.
        if (optional.isPresent()) {
            viewModel.viewState.postValue(new MediaWrapper((Media) optional.get()));
        } else {
            viewModel.viewAction.postValue(LoadFailedAction.INSTANCE);
        }
        return null;
    }

    public MediaOptionalAction(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

/*
 * Finishes the player activity once a task reports TRUE; a FALSE or null result leaves the screen
 * open, and the continuation always returns null.
 */
package app.player2;

import bolts.Continuation;
import bolts.Task;

import app.mvi.ViewStateViewModel;

import com.tools.screenshot.player.VideoPlayerViewModel;

import java.util.Optional;

import java.util.Objects;

public final class PlayerStateCallback implements Continuation {
    public final VideoPlayerViewModel viewModel;

    @Override
    public final Object then(Task task) {
        ViewStateViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        // A null result is replaced with FALSE before unboxing, so it cannot throw
        // NullPointerException here.
        if ((Boolean) Optional.ofNullable(task.getResult()).orElse(Boolean.FALSE)) {
            viewModel.viewAction.postValue(FinishActivityAction.INSTANCE);
        }
        return null;
    }

    public PlayerStateCallback(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

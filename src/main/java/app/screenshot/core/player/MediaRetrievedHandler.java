/*
 * Bolts continuation wrapper around a PlayerStateCallback built for the player view model. Each
 * finished task goes to it, and its return value becomes this step's result.
 */
package app.screenshot.core.player;

import bolts.Continuation;
import bolts.Task;

import com.tools.screenshot.player.VideoPlayerViewModel;

/** Closes the player once the storage step succeeded; see PlayerStateCallback. */
public final class MediaRetrievedHandler implements Continuation {
    public final app.player2.PlayerStateCallback delegate;

    public MediaRetrievedHandler(VideoPlayerViewModel viewModel) {
        this.delegate = new app.player2.PlayerStateCallback(viewModel);
    }

    @Override
    public Object then(Task task) {
        return delegate.then(task);
    }
}

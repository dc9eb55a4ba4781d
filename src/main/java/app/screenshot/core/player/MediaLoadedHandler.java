/*
 * Bolts continuation wrapper. It builds a MediaOptionalAction for the player view model and passes
 * each finished task to it, returning that result as this step's result.
 */
package app.screenshot.core.player;

import bolts.Continuation;
import bolts.Task;

import com.tools.screenshot.player.VideoPlayerViewModel;

/** Publishes the loaded media or reports the failed load; see MediaOptionalAction. */
public final class MediaLoadedHandler implements Continuation {
    public final app.player2.MediaOptionalAction delegate;

    public MediaLoadedHandler(VideoPlayerViewModel viewModel) {
        this.delegate = new app.player2.MediaOptionalAction(viewModel);
    }

    @Override
    public Object then(Task task) {
        return delegate.then(task);
    }
}

/*
 * Callable wrapper holding a MediaUriPlayableCallable built for the player view model. Each call
 * returns that callable's result unchanged.
 */
package app.screenshot.core.player;

import com.tools.screenshot.player.VideoPlayerViewModel;

import java.util.concurrent.Callable;

/** Runs the storage step on the shown video's URI; see MediaUriPlayableCallable. */
public final class RetrieveMediaCallable implements Callable {
    public final app.player2.MediaUriPlayableCallable delegate;

    public RetrieveMediaCallable(VideoPlayerViewModel viewModel) {
        this.delegate = new app.player2.MediaUriPlayableCallable(viewModel);
    }

    @Override
    public Object call() {
        return delegate.call();
    }
}

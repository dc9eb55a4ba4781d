/*
 * Tries to play the media currently held in view state and reports whether playback was requested.
 */
package app.player2;

import com.tools.screenshot.model.Media;
import com.tools.screenshot.player.VideoPlayerViewModel;

import java.util.concurrent.Callable;

public final class MediaUriPlayableCallable implements Callable {
    public final VideoPlayerViewModel viewModel;

    @Override
    public final Object call() {
        VideoPlayerViewModel viewModel = this.viewModel;
        // Each map step empties the chain when a value is missing: no view state or a null Uri
        // gives FALSE, and otherwise UriPlayFunction runs and gives TRUE.
        return (Boolean) viewModel.getViewState()
            .map(MediaFromWrapperFunction.INSTANCE)
            .map(Media::getUri)
            .map(new UriPlayFunction(viewModel))
            .orElse(Boolean.FALSE);
    }

    public MediaUriPlayableCallable(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

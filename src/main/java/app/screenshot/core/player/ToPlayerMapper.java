/*
 * Function wrapper that builds one ShareIntentFunction for the player view model. It applies that
 * function to each media object and returns the result unchanged.
 */
package app.screenshot.core.player;

import com.tools.screenshot.player.VideoPlayerViewModel;

import java.util.function.Function;

/** Builds the share intent for the shown media; see ShareIntentFunction. */
public final class ToPlayerMapper implements Function {
    public final app.player2.ShareIntentFunction delegate;

    public ToPlayerMapper(VideoPlayerViewModel viewModel) {
        this.delegate = new app.player2.ShareIntentFunction(viewModel);
    }

    @Override
    public Object apply(Object media) {
        return delegate.apply(media);
    }
}

/*
 * Function wrapper around an IntentFromUriFunction built for the player view model; apply passes
 * each URI to it and returns its result unchanged.
 */
package app.screenshot.core.player;

import com.tools.screenshot.player.VideoPlayerViewModel;

import java.util.function.Function;

/** Builds the video editor's intent for the URI; see IntentFromUriFunction. */
public final class UriToPlayerMapper implements Function {
    public final app.player2.IntentFromUriFunction delegate;

    public UriToPlayerMapper(VideoPlayerViewModel viewModel) {
        this.delegate = new app.player2.IntentFromUriFunction(viewModel);
    }

    @Override
    public Object apply(Object uri) {
        return delegate.apply(uri);
    }
}

/*
 * Consumer wrapper that creates a PlayIntentConsumer for the player view model and forwards every
 * intent to it unchanged. It keeps no state of its own.
 */
package app.screenshot.core.player;

import com.tools.screenshot.player.VideoPlayerViewModel;

import java.util.function.Consumer;

/** Asks the view to launch the intent; see PlayIntentConsumer. */
public final class PlaySourceConsumer implements Consumer {
    public final app.player2.PlayIntentConsumer delegate;

    public PlaySourceConsumer(VideoPlayerViewModel viewModel) {
        this.delegate = new app.player2.PlayIntentConsumer(viewModel);
    }

    @Override
    public void accept(Object intent) {
        delegate.accept(intent);
    }
}

/*
 * Consumer wrapper that builds one ShowIntentConsumer for the player view model and forwards every
 * intent it receives to it unchanged.
 */
package app.screenshot.core.player;

import com.tools.screenshot.player.VideoPlayerViewModel;

import java.util.function.Consumer;

/** Asks the view to start the intent; see ShowIntentConsumer. */
public final class MediaPlayConsumer implements Consumer {
    public final app.player2.ShowIntentConsumer delegate;

    public MediaPlayConsumer(VideoPlayerViewModel viewModel) {
        this.delegate = new app.player2.ShowIntentConsumer(viewModel);
    }

    @Override
    public void accept(Object intent) {
        delegate.accept(intent);
    }
}

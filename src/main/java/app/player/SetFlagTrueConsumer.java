/*
 * Shared action with no state that tells a PlayerListener playback has started, by calling
 * onPlayingChanged(true).
 */
package app.player;

import java.util.function.Consumer;

public final class SetFlagTrueConsumer implements Consumer {

    public final static SetFlagTrueConsumer instance = new SetFlagTrueConsumer();

    @Override
    public void accept(Object o) {
        ((Player.PlayerListener) o).onPlayingChanged(true);
    }
}

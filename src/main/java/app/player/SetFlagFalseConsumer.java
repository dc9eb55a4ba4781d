/*
 * Shared action with no state that tells a PlayerListener playback has stopped, by calling
 * onPlayingChanged(false).
 */
package app.player;

import java.util.function.Consumer;

public final class SetFlagFalseConsumer implements Consumer {

    public final static SetFlagFalseConsumer instance = new SetFlagFalseConsumer();

    @Override
    public void accept(Object o) {
        ((Player.PlayerListener) o).onPlayingChanged(false);
    }
}

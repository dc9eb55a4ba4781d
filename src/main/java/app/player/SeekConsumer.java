/*
 * Per-listener action that casts its argument to a PlayerListener and passes it the stored
 * position in milliseconds.
 */
package app.player;

import java.util.function.Consumer;

public final class SeekConsumer implements Consumer {
    public final long millis;

    public SeekConsumer(long millis) {
        this.millis = millis;
    }

    @Override
    public void accept(Object o) {
        ((Player.PlayerListener) o).seek(millis);
    }
}

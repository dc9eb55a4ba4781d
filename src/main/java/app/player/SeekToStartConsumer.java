/*
 * Shared action with no state that seeks a VideoView to 1 ms; a single instance is enough because
 * it holds nothing.
 */
package app.player;

import android.widget.VideoView;

import java.util.function.Consumer;

public final class SeekToStartConsumer implements Consumer {

    public final static SeekToStartConsumer instance = new SeekToStartConsumer();

    @Override
    public void accept(Object o) {
        ((VideoView) o).seekTo(1);
    }

}

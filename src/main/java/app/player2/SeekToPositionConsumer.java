/*
 * Seeks a VideoView to a fixed position that is held from construction.
 */
package app.player2;

import android.widget.VideoView;

import com.tools.screenshot.player.VideoViewPresenter;

import java.util.function.Consumer;

public final class SeekToPositionConsumer implements Consumer {
    public final long positionMs;

    @Override
    public final void accept(Object obj) {
        long positionMs = this.positionMs;
        VideoView videoView = (VideoView) obj;
        int i = VideoViewPresenter.IDLE_STATE;
        // The narrowing cast keeps only the low 32 bits, so the position must fit in an int to
        // land where expected.
        videoView.seekTo((int) positionMs);
    }

    public SeekToPositionConsumer(long positionMs) {
        this.positionMs = positionMs;
    }
}

/*
 * Moves a VideoView back to position 1 through seekTo, which VideoView takes in milliseconds; one
 * shared instance serves all callers.
 */
package app.player2;

import android.widget.VideoView;

import com.tools.screenshot.player.VideoViewPresenter;

import java.util.function.Consumer;

public final class SeekToStartConsumer implements Consumer {
    public static final SeekToStartConsumer INSTANCE = new SeekToStartConsumer();

    @Override
    public final void accept(Object obj) {
        VideoView videoView = (VideoView) obj;
        int i = VideoViewPresenter.IDLE_STATE;
        videoView.seekTo(1);
    }
}

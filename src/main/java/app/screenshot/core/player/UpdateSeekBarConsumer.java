/*
 * Consumer adapter that passes a VideoView to ProgressUpdater.updateSeekBar. This lets the updater
 * be used wherever a Consumer of VideoView is expected.
 */
package app.screenshot.core.player;

import android.widget.VideoView;

import com.tools.screenshot.player.VideoViewPresenter;

import java.util.function.Consumer;

/**
 * Refreshes the seek bar and position text from the video view it is given.
 */
public final class UpdateSeekBarConsumer implements Consumer<VideoView> {
    public final VideoViewPresenter.ProgressUpdater updater;

    public UpdateSeekBarConsumer(VideoViewPresenter.ProgressUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void accept(VideoView videoView) {
        updater.updateSeekBar(videoView);
    }
}

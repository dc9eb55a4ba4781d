/*
 * Refreshes the seek bar from a VideoView on each call, but only while that view is playing; a
 * paused or stopped view leaves the bar unchanged.
 */
package app.player2;

import android.widget.VideoView;

import com.tools.screenshot.player.VideoViewPresenter;

import java.util.function.Consumer;

import java.util.Objects;

public final class PlayingTrackerConsumer implements Consumer {
    public final VideoViewPresenter.ProgressUpdater tracker;

    @Override
    public final void accept(Object obj) {
        VideoViewPresenter.ProgressUpdater tracker = this.tracker;
        VideoView videoView = (VideoView) obj;
        Objects.requireNonNull(tracker);
        if (videoView.isPlaying()) {
            tracker.updateSeekBar(videoView);
            VideoViewPresenter presenter = tracker.presenter;
            int i = VideoViewPresenter.IDLE_STATE;
            // Throws NullPointerException when the tracker has no presenter, and only on this
            // playing branch.
            Objects.requireNonNull(presenter);
        }
    }

    public PlayingTrackerConsumer(VideoViewPresenter.ProgressUpdater progressUpdater) {
        tracker = progressUpdater;
    }
}

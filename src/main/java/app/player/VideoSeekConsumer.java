/*
 * Moves a VideoView to the stored position. If the view is playing, it pauses before the seek and
 * restarts after it; a paused view stays paused.
 */
package app.player;

import android.widget.VideoView;

import java.util.function.Consumer;

public final class VideoSeekConsumer implements Consumer {
    public final long position;

    public VideoSeekConsumer(long position) {
        this.position = position;
    }

    @Override
    public void accept(Object o) {
        VideoView videoView = (VideoView) o;
        boolean start = videoView.isPlaying();
        if (start) {
            videoView.pause();
        }
        // The cast to int wraps for positions above Integer.MAX_VALUE milliseconds.
        videoView.seekTo((int) position);
        if (start) {
            videoView.start();
        }
    }
}

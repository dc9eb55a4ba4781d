package app.player;

import android.widget.VideoView;

import app.lifecycle.owner.HostActivity;

/**
 * Playback contract that a VideoView-backed player implements.
 */
public interface Player {
    boolean isPlaying();

    long getPosition();

    void stop();

    void seekTo(long millis);

    void addListener(PlayerListener playerListener);

    void setSegment(Segment segment);

    /**
     * Binds the media to the view; the host activity is passed alongside.
     */
    void prepare(VideoView videoView, PlayableMedia playableMedia, HostActivity hostActivity);

    /** Starts playback: the play/pause button calls it when not playing. The same as play. */
    void release();

    /** Starts or resumes playback. */
    void play();

    /**
     * Listeners also receive periodic positions through seek.
     */
    interface PlayerListener extends SeekListener {
        void onPlaybackCompleted();

        void onDurationKnown(long millis);

        void onPlayingChanged(boolean playing);

        @Override
        void seek(long millis);
    }
}

/*
 * Builds a fresh video Player on every get(): a position tracker running on its own handler queue,
 * a media player built on VideoView, and a segment controller.
 */
package app.player2;

import ab.android.media.player.AbstractMediaPlayer;
import ab.android.media.player.VideoViewMediaPlayer;

import app.player.PlayPosTracker;
import app.player.Player;
import app.player.SegmentController;

import app.thread.queue.HandlerTaskQueue;

import javax.inject.Provider;

public final class VideoPlayerFactory implements Provider {
    @Override
    public Player get() {
        return createPlayer();
    }

    public static Player createPlayer() {
        PlayPosTracker tracker = new PlayPosTracker(new HandlerTaskQueue("VideoPlayPosTracker"));
        AbstractMediaPlayer player = new VideoViewMediaPlayer(tracker);
        // The player and its controller share the one tracker instance created above.
        player.controller = new SegmentController(player, tracker);
        return player;
    }
}

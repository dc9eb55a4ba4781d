/*
 * Watches position updates for the end of a segment. Each position is first forwarded to the
 * listener, whose type must be AbstractMediaPlayer.ListenerNotifier. Once the position reaches or
 * passes segment.endMillis, playback stops through the SegmentController, and each listener held
 * by the notifier gets onPlaybackCompleted.
 */
package app.player;

import ab.android.media.player.AbstractMediaPlayer;

import timber.log.Timber;

public final class SegmentEndListener implements SeekListener {
    public final SegmentController segmentPlayer;
    public final SegmentController.SegmentListener listener;
    public final Segment segment;

    public SegmentEndListener(SegmentController segmentPlayer, SegmentController.SegmentListener listener, Segment segment) {
        this.segmentPlayer = segmentPlayer;
        this.listener = listener;
        this.segment = segment;
    }

    @Override
    public void seek(long playPosMillis) {
        // Passing any other SegmentListener implementation makes this cast throw
        // ClassCastException on the first update.
        AbstractMediaPlayer.ListenerNotifier notifier = (AbstractMediaPlayer.ListenerNotifier) listener;
        notifier.seek(playPosMillis);
        // The comparison is inclusive: with endMillis 10000, a tick at 10000 or later stops
        // playback, while a tick at 9000 only logs.
        if (playPosMillis >= segment.endMillis) {
            segmentPlayer.stopPlayback();
            for (Player.PlayerListener playerListener : notifier.listeners) {
                playerListener.onPlaybackCompleted();
            }
        } else {
            Timber.v("playPosMillis=%d < segment.getEndMillis=%d", playPosMillis, segment.endMillis);
        }
    }
}

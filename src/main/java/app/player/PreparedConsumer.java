/*
 * Per-listener action run once the media is prepared. It reads the duration of the stored
 * MediaPlayer in milliseconds and reports it through onDurationKnown.
 */
package app.player;

import android.media.MediaPlayer;

import java.util.function.Consumer;

import timber.log.Timber;

public final class PreparedConsumer implements Consumer {
    public final MediaPlayer mediaPlayer;

    public PreparedConsumer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void accept(Object o) {
        final MediaPlayer player = mediaPlayer;
        // Because the Consumer is raw, any argument is accepted at compile time; an object that is
        // not a PlayerListener fails here with ClassCastException.
        Player.PlayerListener playerListener = (Player.PlayerListener) o;
        Timber.d("media prepared duration=%d", player.getDuration());
        playerListener.onDurationKnown(mediaPlayer.getDuration());
    }
}

/*
 * Turns position updates into player notifications: each seek call wraps the milliseconds in a
 * SeekConsumer and passes it to the player's notifyListeners.
 */
package app.player;

import ab.android.media.player.AbstractMediaPlayer;

public final class PlayerSeekAdapter implements SeekListener {
    public final AbstractMediaPlayer player;

    public PlayerSeekAdapter(AbstractMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void seek(long millis) {
        player.notifyListeners(new SeekConsumer(millis));
    }
}

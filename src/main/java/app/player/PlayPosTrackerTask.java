/*
 * Runs one polling tick. If the player is playing, it reads the current position and passes it to
 * the SeekListener; otherwise it only logs, so a paused or stopped player sends no updates.
 */
package app.player;

import timber.log.Timber;

public final class PlayPosTrackerTask implements Runnable {
    public final Player player;
    public final SeekListener listener;

    public PlayPosTrackerTask(Player player, SeekListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (player.isPlaying()) {
            final long currentPlayPos = player.getPosition();
            Timber.v("currentPlayPos=%d", currentPlayPos);
            listener.seek(currentPlayPos);
        } else {
            Timber.v("media player is not playing media");
        }
    }
}

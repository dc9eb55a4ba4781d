/*
 * Forwards Android's prepared callback to the listeners of a VideoViewMediaPlayer, wrapping the
 * prepared MediaPlayer in a PreparedConsumer so that each listener learns the media duration.
 */
package app.player;

import ab.android.media.player.VideoViewMediaPlayer;

import android.media.MediaPlayer;

public final class OnPreparedAdapter implements MediaPlayer.OnPreparedListener {
    public final VideoViewMediaPlayer videoViewPlayer;

    public OnPreparedAdapter(VideoViewMediaPlayer videoViewPlayer) {
        this.videoViewPlayer = videoViewPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        videoViewPlayer.notifyListeners(new PreparedConsumer(mediaPlayer));
    }
}

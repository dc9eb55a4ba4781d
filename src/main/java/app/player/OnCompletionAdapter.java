/*
 * Bridges Android's media-completion callback to the wrapping VideoViewMediaPlayer. When the media
 * finishes, it stops playback through the controller, stops position tracking through the
 * lifecycle, and only then calls onPlaybackCompleted on every registered listener.
 */
package app.player;

import ab.android.media.player.AbstractMediaPlayer;
import ab.android.media.player.VideoViewMediaPlayer;

import android.media.MediaPlayer;

import timber.log.Timber;

public final class OnCompletionAdapter implements MediaPlayer.OnCompletionListener {
    public final VideoViewMediaPlayer videoViewPlayer;

    public OnCompletionAdapter(VideoViewMediaPlayer videoViewPlayer) {
        this.videoViewPlayer = videoViewPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        AbstractMediaPlayer player = videoViewPlayer;
        Timber.d("on media play completed");
        player.controller.stopPlayback();
        player.lifecycle.stopTracking();
        player.notifyListeners(Player.PlayerListener::onPlaybackCompleted);
    }
}

/*
 * Bridges MediaPlayer playback errors to MediaLoadCallbacks.onLoadMediaFailed; the what and extra
 * codes are ignored.
 */
package app.screenshot.core.editor.video.frames;

import android.media.MediaPlayer;

import app.screenshot.core.media.MediaLoadCallbacks;

/**
 * A video that fails to play is reported to the screen as a failed load.
 */
public final class MediaLoadErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaLoadCallbacks callbacks;

    public MediaLoadErrorListener(MediaLoadCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        callbacks.onLoadMediaFailed();
        // Returning true tells MediaPlayer the error was handled, so it does not also call its
        // completion listener.
        return true;
    }
}

/*
 * Decides whether the shutter sound should play by reading the stored sound preference from the
 * service. The Boolean it returns is passed to ShutterSoundPlayer as the next step of the task
 * chain.
 */
package app.screenshot.capture;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.Callable;

public final class PlaySoundLoader implements Callable {
    public final ScreenshotListener screenshotListener;

    public PlaySoundLoader(ScreenshotListener screenshotListener) {
        this.screenshotListener = screenshotListener;
    }

    @Override
    public final Object call() {
        Object object;
        // Stored values are strings: "0" never plays, "1" always plays and "2" depends on ringer
        // mode; a missing value is read as "0".
        String preference = screenshotListener.service.eventBus.getString("pref_play_sound_on_screenshot_v2", "0");
        switch (preference) {
            case "0":
                object = Boolean.FALSE;
                break;
            case "1":
                object = Boolean.TRUE;
                break;
            case "2":
                // Play only when the ringer is not silenced
                AudioManager audioManager = (AudioManager) screenshotListener.service.getSystemService(Context.AUDIO_SERVICE);
                // If the audio service is unavailable the sound counts as audible; only silent and
                // vibrate modes mute it, so normal mode yields true.
                boolean audible = true;
                if (audioManager != null) {
                    switch (audioManager.getRingerMode()) {
                        case AudioManager.RINGER_MODE_SILENT:
                        case AudioManager.RINGER_MODE_VIBRATE:
                            audible = false;
                            break;
                    }
                }
                object = audible;
                break;
            default:
                // Any other stored string makes the task fail instead of picking a default.
                throw new RuntimeException("Unknown value=" + preference);
        }
        return object;
    }
}

package app.screenshot.capture;

import android.media.MediaActionSound;

import d.d_2;
import d.f_2;

import java.util.Optional;

/**
 * Plays the shutter sound when the task result is true; a null result counts as false.
 */
public final class ShutterSoundPlayer implements d_2 {
    public final ScreenshotListener screenshotListener;

    public ShutterSoundPlayer(ScreenshotListener screenshotListener) {
        this.screenshotListener = screenshotListener;
    }

    @Override
    public final Object a(f_2 task) {
        ScreenshotListener screenshotListener = this.screenshotListener;
        if ((Boolean) Optional.ofNullable(task.f()).orElse(Boolean.FALSE)) {
            // Created lazily on first use and kept on the listener, so later captures reuse one
            // MediaActionSound.
            if (screenshotListener.shutterSound == null) {
                screenshotListener.shutterSound = new MediaActionSound();
            }
            screenshotListener.shutterSound.play(0);
        }
        return null;
    }

}

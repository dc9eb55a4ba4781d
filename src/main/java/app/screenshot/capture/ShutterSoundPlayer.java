/*
 * Continuation after PlaySoundLoader that plays the shutter click when the previous task's result
 * is true, treating a null result as false. The MediaActionSound is created on first use and
 * stored on the listener for reuse.
 */
package app.screenshot.capture;

import android.media.MediaActionSound;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class ShutterSoundPlayer implements Continuation {
    public final ScreenshotListener screenshotListener;

    public ShutterSoundPlayer(ScreenshotListener screenshotListener) {
        this.screenshotListener = screenshotListener;
    }

    @Override
    public final Object then(Task task) {
        ScreenshotListener screenshotListener = this.screenshotListener;
        if ((Boolean) Optional.ofNullable(task.getResult()).orElse(Boolean.FALSE)) {
            if (screenshotListener.shutterSound == null) {
                screenshotListener.shutterSound = new MediaActionSound();
            }
            // Sound 0 is MediaActionSound.SHUTTER_CLICK.
            screenshotListener.shutterSound.play(0);
        }
        return null;
    }

}

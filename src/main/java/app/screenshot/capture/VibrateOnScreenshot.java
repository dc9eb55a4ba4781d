/*
 * Reads the vibrate preference, false by default, from a fresh PrefsStore and, when it is set,
 * asks the media projection holder to vibrate for 100 ms. It returns the preference value, which
 * onBitmap does not use.
 */
package app.screenshot.capture;

import app.prefs.PrefsStore;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class VibrateOnScreenshot implements Callable {
    public final ScreenshotListener screenshotListener;

    public VibrateOnScreenshot(ScreenshotListener screenshotListener) {
        this.screenshotListener = screenshotListener;
    }

    @Override
    public final Object call() {
        ScreenshotListener screenshotListener = this.screenshotListener;
        boolean pref_vibrate = PrefsStore.createInstance(screenshotListener.service.getApplicationContext()).getBoolean("prefVibrateOnScreenshotV2", false);
        if (pref_vibrate) {
            screenshotListener.service.mediaProjectionHolder.vibrate(100L, TimeUnit.MILLISECONDS);
        }
        return pref_vibrate;
    }
}

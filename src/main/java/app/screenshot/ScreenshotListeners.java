/*
 * Static helpers, one per ScreenshotListener hook. Each forwards the listener and its argument to
 * the matching CallbackNoops method, and the class holds no state.
 */
package app.screenshot;

import android.graphics.Bitmap;

import app.capture.screenshot.CallbackNoops;

/**
 * Empty default bodies of ScreenshotListener, as CallbackNoops gives them.
 */
public final class ScreenshotListeners {

    public static void onScreenshotStarted(ScreenshotListener listener) {
        // Started pairs with emptyDone, just as finish reaches onScreenshotStarted in
        // ScreenshotListener.
        CallbackNoops.emptyDone(listener);
    }

    public static void onScreenshotTaken(ScreenshotListener listener, Bitmap bitmap) {
        CallbackNoops.emptyBitmap(listener, bitmap);
    }

    public static void onScreenshotFailed(ScreenshotListener listener, Throwable error) {
        CallbackNoops.emptyError(listener, error);
    }
}

/*
 * Bridges CaptureCallback to screenshot-named hooks. Each overridden callback forwards to one
 * onScreenshot method whose default body is empty, so an implementer overrides only the hooks it
 * needs.
 */
package app.screenshot;

import android.graphics.Bitmap;

import app.capture.screenshot.CaptureCallback;

/**
 * A capture callback under the screenshot names: the engine's bitmap and error reach
 * onScreenshotTaken and onScreenshotFailed, the start of a capture reaches onScreenshotStarted.
 */
public interface ScreenshotListener extends CaptureCallback {

    @Override
    default void finish() {
        onScreenshotStarted();
    }

    @Override
    default void onBitmap(Bitmap bitmap) {
        onScreenshotTaken(bitmap);
    }

    @Override
    default void onError(Throwable error) {
        onScreenshotFailed(error);
    }

    default void onScreenshotStarted() {
    }

    default void onScreenshotTaken(Bitmap bitmap) {
    }

    default void onScreenshotFailed(Throwable error) {
    }
}

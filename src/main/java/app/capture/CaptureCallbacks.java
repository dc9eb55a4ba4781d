/*
 * Gives CaptureCallback's release an empty body by calling CallbackNoops.emptyDone with the same
 * callback.
 */
package app.capture;

import app.capture.screenshot.CallbackNoops;
import app.capture.screenshot.CaptureCallback;

/**
 * Empty default body of CaptureCallback.release, as CallbackNoops gives it.
 */
public final class CaptureCallbacks {

    public static void release(CaptureCallback callback) {
        CallbackNoops.emptyDone(callback);
    }
}

package app.capture.screenshot;

import android.graphics.Bitmap;

/**
 * Shared empty bodies for callback methods that have nothing to do.
 */
public final class CallbackNoops {

    public static void emptyDone(CaptureCallback c) {
        // Empty by default
    }

    public static void emptyBitmap(CaptureCallback c, Bitmap b) {
        // Empty by default
    }

    public static void emptyError(CaptureCallback c, Throwable t) {
        // Empty by default
    }
}

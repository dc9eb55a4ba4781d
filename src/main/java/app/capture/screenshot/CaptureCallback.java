package app.capture.screenshot;

import android.graphics.Bitmap;

public interface CaptureCallback {
    /**
     * Called on every callback before a new capture starts.
     */
    default void finish() {
        CallbackNoops.emptyDone(this);
    }

    void onBitmap(Bitmap b);

    void onError(Throwable t);

    /** Called when the callback is let go of. */
    default void release() {
    }
}

package app.capture.screenshot;

import android.graphics.Bitmap;

public interface CaptureCallback {
    /**
     * Called on every callback before a new capture starts.
     */
    void finish();

    void onBitmap(Bitmap b);

    void onError(Throwable t);
}

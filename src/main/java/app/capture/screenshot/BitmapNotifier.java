/*
 * Passes one already-built Bitmap to the onBitmap of each callback it is applied to. Exceptions
 * thrown by a callback reach the caller.
 */
package app.capture.screenshot;

import android.graphics.Bitmap;

import java.util.function.Consumer;

public final class BitmapNotifier implements Consumer<CaptureCallback> {

    public final Bitmap bitmap;

    @Override
    public void accept(CaptureCallback c) {
        c.onBitmap(bitmap);
    }

    public BitmapNotifier(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

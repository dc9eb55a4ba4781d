/*
 * Passes both OnSaveBitmap callbacks, the ready bitmap and the failure, straight through to the
 * delegate given at construction and adds nothing of its own.
 */
package app.editor.image.listeners;

import android.graphics.Bitmap;

public class ImageCallbackWrapper implements ja.burhanrashid52.photoeditor.OnSaveBitmap {
    public final ja.burhanrashid52.photoeditor.OnSaveBitmap delegate;

    public ImageCallbackWrapper(EditorImageController controller, ja.burhanrashid52.photoeditor.OnSaveBitmap delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        delegate.onBitmapReady(bitmap);
    }

    @Override
    public void onFailure(Exception e) {
        delegate.onFailure(e);
    }
}

package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

/** Stand-in for PhotoEditor's callback with the saved bitmap or the error. */
public interface OnSaveBitmap {
    void onBitmapReady(Bitmap saveBitmap);

    void onFailure(Exception e);
}

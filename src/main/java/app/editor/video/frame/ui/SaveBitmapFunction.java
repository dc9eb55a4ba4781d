/*
 * Saves a frame Bitmap through the wrapper's MediaStorage and returns whatever saveBitmap returns.
 */
package app.editor.video.frame.ui;

import android.graphics.Bitmap;

import java.util.function.Function;

public final class SaveBitmapFunction implements Function {
    public final FrameExtractorWrapper wrapper;

    public SaveBitmapFunction(FrameExtractorWrapper frameExtractorWrapper) {
        this.wrapper = frameExtractorWrapper;
    }

    @Override
    public final Object apply(Object obj) {
        FrameExtractorWrapper frameExtractorWrapper = this.wrapper;
        Bitmap bitmap = (Bitmap) obj;
        // The name is built from System.nanoTime(); for example, a reading of 123456789 gives
        // "SCAR_123456789.jpg".
        return frameExtractorWrapper.storage.saveBitmap(bitmap, "SCAR_" + System.nanoTime() + ".jpg");
    }
}

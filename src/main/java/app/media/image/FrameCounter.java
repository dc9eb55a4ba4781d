/*
 * Counts ImageReader availability callbacks for subclasses to read. The count is never reset.
 */
package app.media.image;

import android.media.ImageReader;

public abstract class FrameCounter implements FrameSource {
    public int count = 0;

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        this.count++;
    }
}

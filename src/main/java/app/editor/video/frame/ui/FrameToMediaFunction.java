/*
 * Builds one SaveBitmapFunction over the frame source when constructed. apply casts that
 * function's result to Media, so any other result type throws ClassCastException.
 */
package app.editor.video.frame.ui;

import android.graphics.Bitmap;

import com.tools.screenshot.model.Media;

import java.util.function.Function;

/**
 * Saves an extracted frame bitmap to the source's storage and gives the stored media.
 */
public final class FrameToMediaFunction implements Function<Bitmap, Media> {
    public final SaveBitmapFunction save;

    public FrameToMediaFunction(DefaultFrameSource source) {
        this.save = new SaveBitmapFunction(source);
    }

    @Override
    public final Media apply(Bitmap bitmap) {
        return (Media) save.apply(bitmap);
    }
}

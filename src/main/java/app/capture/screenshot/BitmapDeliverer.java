/*
 * For each callback it is applied to, converts the Image to a Bitmap and passes it to onBitmap. If
 * conversion or delivery fails, the error goes to that callback's onError instead.
 */
package app.capture.screenshot;

import android.media.Image;

import java.util.function.Consumer;

public final class BitmapDeliverer implements Consumer<CaptureCallback> {

    public final ImageParser parser;

    public final Image image;

    @Override
    public void accept(CaptureCallback callback) {
        try {
            callback.onBitmap(parser.toBitmap(image));
        } catch(Throwable error) {
            callback.onError(error);
        }
    }

    public BitmapDeliverer(ImageParser parser, Image image) {
        this.parser = parser;
        this.image = image;
    }
}

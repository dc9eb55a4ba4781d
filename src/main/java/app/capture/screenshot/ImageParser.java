/*
 * Receives image-available events from an ImageReader and turns frames into Bitmaps.
 * ScreenshotEngine sets the three public fields before attaching this listener and clears them on
 * release. While acquirer is null, events are ignored. toBitmap copies the first plane into a
 * bitmap widened by the row padding, then crops it to the display size.
 */
package app.capture.screenshot;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.util.DisplayMetrics;

import app.media.image.FrameSource;

import java.util.Optional;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import timber.log.Timber;

public class ImageParser implements ImageReader.OnImageAvailableListener {

    public CaptureCallback callback;

    public FrameSource acquirer;

    public DisplayMetrics metrics;

    @Override
    public void onImageAvailable(ImageReader reader) {
        Optional.ofNullable(acquirer).ifPresent(new ImageListener(this, reader));
    }

    public final Optional<CaptureCallback> getCallback() {
        return Optional.ofNullable(callback);
    }

    public final Bitmap toBitmap(Image image) {
        Image.Plane[] planes = image.getPlanes();
        if (planes == null || planes.length == 0) {
            throw new RuntimeException(String.format("image=%s does not have planes", image));
        }
        Image.Plane plane = planes[0];
        ByteBuffer buffer = plane.getBuffer();
        if (buffer == null) {
            throw new RuntimeException(String.format("image=%s planes[0]=%s buffer is null", image, plane));
        }
        final int pixelStride = plane.getPixelStride();
        final int rowStride = plane.getRowStride();
        // Padding is the bytes per row beyond the visible pixels. For example, width 1080,
        // pixelStride 4 and rowStride 4352 give 32 bytes, so the bitmap is 1080 + 32/4 = 1088
        // pixels wide and the copy lines up row by row.
        final int rowPadding = rowStride - pixelStride * metrics.widthPixels;
        final Bitmap wide;
        try {
            wide = Bitmap.createBitmap(
                    metrics.widthPixels + rowPadding / pixelStride,
                    metrics.heightPixels, Bitmap.Config.ARGB_8888);
        } catch(Throwable error) {
            Timber.e(
                    error, "Could not create bitmap with ARGB_8888 config");
            // If an ARGB_8888 bitmap of that size cannot be created, an RGB_565 bitmap of the same
            // dimensions is tried. A failure there propagates to the caller.
            Bitmap wide2 = Bitmap.createBitmap(
                    metrics.widthPixels + rowPadding / pixelStride,
                    metrics.heightPixels, Bitmap.Config.RGB_565);
            return toBitmapFrom(wide2, buffer);
        }
        return toBitmapFrom(wide, buffer);
    }

    private Bitmap toBitmapFrom(Bitmap wide, ByteBuffer buffer) {
        wide.copyPixelsFromBuffer(buffer);
        ((Buffer) buffer).clear();
        final Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(wide, 0, 0, metrics.widthPixels, metrics.heightPixels);
        } catch(Throwable error) {
            // If cropping throws, the wide bitmap is returned uncropped, with its padding columns
            // included.
            Timber.d(error, "Cropping bitmap failed!");
            return wide;
        }
        // Recycling only when createBitmap returned a different object keeps the result itself
        // from being recycled.
        if (bitmap != wide) {
            wide.recycle();
        }
        return bitmap;
    }
}

/*
 * Supplies the most recent image from an ImageReader, wrapped as empty when none is ready. The
 * shared INSTANCE also carries the inherited callback count.
 */
package app.media.image;

import android.media.Image;
import android.media.ImageReader;

import java.util.Optional;

public class FrameAcquirer extends FrameCounter {
    public static final FrameAcquirer INSTANCE = new FrameAcquirer();

    @Override
    public Optional<Image> acquireImage(ImageReader imageReader) {
        return Optional.ofNullable(imageReader.acquireLatestImage());
    }
}

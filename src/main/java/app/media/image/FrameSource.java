/*
 * Combines ImageReader's availability callback with a way to pull an image on demand.
 */
package app.media.image;

import android.media.Image;
import android.media.ImageReader;

import java.util.Optional;

public interface FrameSource extends ImageReader.OnImageAvailableListener {
    Optional<Image> acquireImage(ImageReader imageReader);
}

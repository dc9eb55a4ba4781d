/*
 * Shared singleton that detaches the image-available listener before closing a reader, so no event
 * arrives during the close. Close failures are logged and swallowed.
 */
package app.capture.screenshot;

import android.media.ImageReader;

import java.util.function.Consumer;

import timber.log.Timber;

public final class ImageReaderCloser implements Consumer<ImageReader> {

    public static final ImageReaderCloser INSTANCE = new ImageReaderCloser();

    @Override
    public void accept(ImageReader reader) {
        reader.setOnImageAvailableListener(null, null);
        try {
            reader.close();
        } catch(Throwable error) {
            Timber.e(error);
        }
    }
}

/*
 * Handles the result of one frame acquisition. A present Image is converted and delivered to the
 * parser's callback. An empty result is reported as an error only when the frame count equals the
 * reader's image limit.
 */
package app.capture.screenshot;

import android.media.Image;
import android.media.ImageReader;

import app.media.image.FrameCounter;
import app.media.image.FrameSource;

import java.util.Optional;
import java.util.function.Consumer;

public final class ImageDispatcher implements Consumer<Optional<Image>> {

    public final ImageParser parser;

    public final FrameSource acquirer;

    public final ImageReader reader;

    @Override
    public void accept(Optional<Image> image) {
        if (image.isPresent()) {
            Image img = image.get();
            try {
                parser.getCallback().ifPresent(new BitmapDeliverer(parser, img));
            } finally {
                // Closing in finally hands the image back to the reader even when conversion or
                // delivery throws. Without it, the reader's fixed pool of images would stay held.
                img.close();
            }
        } else if (((FrameCounter) acquirer).count == reader.getMaxImages()) {
            RuntimeException error = new RuntimeException("Read all the images but none could be saved!");
            parser.getCallback().ifPresent(new RuntimeErrorNotifier(error));
        }
    }

    public ImageDispatcher(ImageParser parser, FrameSource acquirer, ImageReader reader) {
        this.parser = parser;
        this.acquirer = acquirer;
        this.reader = reader;
    }
}

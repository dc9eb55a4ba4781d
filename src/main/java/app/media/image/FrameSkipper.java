package app.media.image;

import android.media.Image;
import android.media.ImageReader;

import java.util.Optional;

/**
 * Closes and drops the image acquired while exactly one availability callback has been counted;
 * images acquired after later callbacks are passed through.
 */
public class FrameSkipper extends FrameCounter {
    /**
     * Shared singleton, so the callback count is shared by every reader it is registered on.
     */
    public static final FrameSkipper INSTANCE = new FrameSkipper();

    @Override
    public Optional<Image> acquireImage(ImageReader imageReader) {
        Optional<Image> image = Optional.ofNullable(imageReader.acquireLatestImage());
        // With exactly one counted callback the first frame is dropped; a count of zero or two and
        // above passes through.
        if (this.count == 1) {
            // Closing returns the buffer to the reader; an unclosed image would hold one of its
            // limited slots.
            image.ifPresent(Image::close);
            image = Optional.empty();
        }
        return image;
    }
}

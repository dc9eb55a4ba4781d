/*
 * Runs once per image-available event. It bumps the acquirer's frame count, acquires an image from
 * the reader and hands the result to an ImageDispatcher. Any throwable goes to the parser's
 * callback as onError.
 */
package app.capture.screenshot;

import android.media.ImageReader;

import app.media.image.FrameCounter;
import app.media.image.FrameSource;

import java.util.function.Consumer;

import timber.log.Timber;

public final class ImageListener implements Consumer<FrameSource> {

    public final ImageParser parser;

    public final ImageReader reader;

    @Override
    public void accept(FrameSource acquirer) {
        ((FrameCounter) acquirer).count++;
        ImageDispatcher dispatcher = new ImageDispatcher(parser, acquirer, reader);
        try {
            dispatcher.accept(acquirer.acquireImage(reader));
        } catch(Throwable error) {
            Timber.e(error);
            parser.getCallback().ifPresent(new ErrorNotifier(error));
        }
    }

    public ImageListener(ImageParser parser, ImageReader reader) {
        this.parser = parser;
        this.reader = reader;
    }
}

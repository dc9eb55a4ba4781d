/*
 * Forwards source setting, frame reads and release straight to a FrameRetriever, keeping no state
 * of its own. The MediaStorage it carries is read by SaveBitmapFunction to save extracted frames.
 */
package app.editor.video.frame.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import app.media.metadata.FrameRetriever;
import app.media.store.MediaStorage;
import java.util.Optional;

import java.util.concurrent.TimeUnit;

public class FrameExtractorWrapper implements FrameSource {

    public final FrameRetriever extractor;
    public final MediaStorage storage;

    public FrameExtractorWrapper(FrameRetriever extractor, MediaStorage storage) {
        this.extractor = extractor;
        this.storage = storage;
    }

    @Override
    public void setSource(Uri uri) {
        extractor.setSource(uri);
    }

    @Override
    public void release() {
        extractor.release();
    }

    @Override
    public Optional<Bitmap> getFrameAt(long time, TimeUnit timeUnit) {
        // Returns the retriever's Optional as is, so an empty result passes through unchanged.
        return extractor.getFrameAt(time, timeUnit);
    }
}

/*
 * Gives the frame extractor screen its source. The retriever and storage go to
 * FrameExtractorWrapper and are also kept in public fields. prepare must open a video before
 * extractFrameAt can return a frame from it. Both methods only forward to the base class.
 */
package app.editor.video.frame.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import app.media.metadata.FrameRetriever;
import app.media.store.MediaStorage;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * The frame source the extractor screen uses: frames come from the retriever, and are saved to and
 * deleted from the media storage.
 */
public class DefaultFrameSource extends FrameExtractorWrapper {
    public final FrameRetriever retriever;
    public final MediaStorage frameDeleter;
    /**
     * This field points at the object itself, so code that reads frameExtractor gets this same
     * source.
     */
    public final DefaultFrameSource frameExtractor = this;

    public DefaultFrameSource(FrameRetriever retriever, MediaStorage storage) {
        super(retriever, storage);
        this.retriever = retriever;
        this.frameDeleter = storage;
    }

    /** Opens the video the frames are taken from. */
    public void prepare(Uri uri) {
        setSource(uri);
    }

    /** The frame at the given position of the opened video, if the retriever gives one. */
    public Optional<Bitmap> extractFrameAt(long time, TimeUnit timeUnit) {
        // An empty Optional means the retriever returned no frame for that position. The time is
        // read in the given unit, for example 1500 with MILLISECONDS.
        return getFrameAt(time, timeUnit);
    }
}

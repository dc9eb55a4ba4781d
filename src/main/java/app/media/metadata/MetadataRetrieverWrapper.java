/*
 * Adapts MediaMetadataRetriever to FrameRetriever. It reads media through the stored Context,
 * converts requested times to microseconds, and maps a null frame to an empty Optional.
 */
package app.media.metadata;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import timber.log.Timber;
import app.media2.AppHelper;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public class MetadataRetrieverWrapper implements FrameRetriever {
    public final Context context;
    public final MediaMetadataRetriever retriever;

    public MetadataRetrieverWrapper(MediaMetadataRetriever mediaMetadataRetriever, Context context) {
        this.retriever = mediaMetadataRetriever;
        this.context = context;
    }

    @Override
    public void setSource(Uri uri) {
        this.retriever.setDataSource(this.context, uri);
    }

    @Override
    public void release() {
        try {
            // close is called only when AppHelper.supportsClose() reports it is available, and
            // release follows in either case.
            if (AppHelper.supportsClose()) {
                this.retriever.close();
            }
            this.retriever.release();
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
    }

    @Override
    public Optional<Bitmap> getFrameAt(long time, TimeUnit unit) {
        // The time is converted to microseconds first, so 2 with TimeUnit.SECONDS becomes 2000000.
        return Optional.ofNullable(this.retriever.getFrameAtTime(TimeUnit.MICROSECONDS.convert(time, unit)));
    }
}

/*
 * Abstracts extracting still frames from a media source given by Uri. Time is given with an
 * explicit unit.
 */
package app.media.metadata;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public interface FrameRetriever {
    Optional<Bitmap> getFrameAt(long time, TimeUnit timeUnit);

    void release();

    void setSource(Uri uri);
}

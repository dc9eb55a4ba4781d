/*
 * An output target that can create MediaMuxer instances and be closed.
 */
package app.media.transcode;

import android.media.MediaMuxer;

import java.io.Closeable;

public interface Destination extends Closeable {
    MediaMuxer newMuxer();

    String getPath();
}

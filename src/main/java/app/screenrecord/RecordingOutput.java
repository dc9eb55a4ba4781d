package app.screenrecord;

import android.media.MediaRecorder;
import android.net.Uri;

import j.a.a.p;

/**
 * Where a recording is written: it feeds either MediaRecorder or a muxer. Call close after use.
 */
public interface RecordingOutput {

    void configure(MediaRecorder recorder);

    p createMuxer();

    Uri getUri();

    void close();

    /** Alias of configure. */
    default void applyTo(MediaRecorder recorder) {
        configure(recorder);
    }

    /** Alias of createMuxer: where the yrom recorder writes. */
    default p getDestination() {
        return createMuxer();
    }
}

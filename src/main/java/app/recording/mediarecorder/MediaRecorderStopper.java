/*
 * Shared singleton that stops a MediaRecorder and then releases it. release runs even when stop
 * throws, and that exception still reaches the caller.
 */
package app.recording.mediarecorder;

import android.media.MediaRecorder;

import java.util.function.Consumer;

public final class MediaRecorderStopper implements Consumer<MediaRecorder> {
    public static final MediaRecorderStopper INSTANCE = new MediaRecorderStopper();

    @Override
    public void accept(MediaRecorder recorder) {
        try {
            recorder.stop();
        } finally {
            recorder.release();
        }
    }
}

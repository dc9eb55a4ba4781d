/*
 * Maps a ScreenRecording to its Uri; a null uri empties an Optional chain.
 */
package app.recording.service;

import java.util.function.Function;

public final class RecordingUriFunction implements Function {
    public static final RecordingUriFunction instance = new RecordingUriFunction();

    @Override
    public final Object apply(Object arg) {
        return ((ScreenRecording) arg).uri;
    }
}

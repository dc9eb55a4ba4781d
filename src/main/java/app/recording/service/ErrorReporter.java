/*
 * Static reportError hook taking a launcher callback and an error.
 */
package app.recording.service;

public final class ErrorReporter {

    public static void reportError(ScreenRecorderLauncher.RecorderCallback callback, Throwable error) {
    }
}

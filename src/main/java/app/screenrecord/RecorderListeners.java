package app.screenrecord;

/**
 * Every method here has an empty body, so calls to them, such as RecordingTimer's error and
 * duration forwarding, have no effect.
 */
public final class RecorderListeners {

    public static void dispatchDurationUpdated(RecorderListener listener, long elapsed) {
    }

    public static void dispatchStartError(RecorderListener listener, Throwable error) {
    }

    public static void dispatchError(RecorderListener listener, Throwable error) {
    }

    public static void dispatchResumeError(RecorderListener listener, Throwable error) {
    }

    public static void dispatchStopError(RecorderListener listener, Throwable error) {
    }

    public static void dispatchRecordingStarted(RecorderListener listener) {
    }

    public static void dispatchLocationChosen(RecorderListener listener, RecordingOutput output) {
    }

    public static void dispatchRecordingResumed(RecorderListener listener) {
    }

    public static void dispatchRecordingPaused(RecorderListener listener) {
    }

    public static void dispatchSetupError(RecorderListener listener, Throwable error) {
    }
}

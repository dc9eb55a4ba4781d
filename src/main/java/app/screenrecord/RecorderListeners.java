/*
 * Static hooks that each take a listener and a value under a callback name, and every body is
 * empty, so a call returns without reaching the listener or its aliases. RecordingTimer sends its
 * start, stop, resume, setup and duration callbacks here, so for the timer those callbacks end at
 * this point.
 */
package app.screenrecord;

public final class RecorderListeners {

    /**
     * Because this does nothing, RecordingTimer.onDurationUpdated does not reach the
     * onRecordingProgress, onDurationUpdate or onDurationChanged aliases that the interface's
     * default would call.
     */
    public static void dispatchDurationUpdated(RecorderListener listener, long elapsed) {
    }

    /**
     * Used by RecordingTimer.onStartError, which therefore does not reach onStartFailed.
     */
    public static void dispatchStartError(RecorderListener listener, Throwable error) {
    }

    public static void dispatchError(RecorderListener listener, Throwable error) {
    }

    /**
     * Used by RecordingTimer.onResumeError; onResumeFailed is not reached.
     */
    public static void dispatchResumeError(RecorderListener listener, Throwable error) {
    }

    /**
     * Used by RecordingTimer.onStopError; the onStopFailed alias is not reached.
     */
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

    /**
     * Used by RecordingTimer.onSetupError, so onPauseFailed and onPauseError are not called for
     * the timer.
     */
    public static void dispatchSetupError(RecorderListener listener, Throwable error) {
    }

    /* Empty default bodies under the controllers' and the service's names. */

    public static void onPauseFailed(RecorderListener listener, Throwable error) {
    }

    public static void onRecordingFailed(RecorderListener listener, Throwable error) {
    }

    public static void onResumeFailed(RecorderListener listener, Throwable error) {
    }

    public static void onStopFailed(RecorderListener listener, Throwable error) {
    }

    public static void onRecordingSaved(RecorderListener listener, RecordingOutput output) {
    }

    public static void onRecordingStarted(RecorderListener listener) {
    }

    public static void onRecordingResumed(RecorderListener listener) {
    }

    public static void onStartFailed(RecorderListener listener, Throwable error) {
    }

    public static void onRecordingPaused(RecorderListener listener) {
    }

    public static void onRecordingProgress(RecorderListener listener, long elapsed) {
    }

    public static void onStopError(RecorderListener listener, Throwable error) {
    }

    public static void onStartError(RecorderListener listener, Throwable error) {
    }

    public static void onPauseError(RecorderListener listener, Throwable error) {
    }

    public static void onResumeError(RecorderListener listener, Throwable error) {
    }

    public static void onRecordingOutput(RecorderListener listener, RecordingOutput output) {
    }

    public static void onRecordingStopped(RecorderListener listener) {
    }

    public static void onRecorderError(RecorderListener listener, Throwable error) {
    }

    public static void onDurationUpdate(RecorderListener listener, long elapsed) {
    }

    /* Empty default bodies under the home screen's router callback names. */
    public static void onLoadError(RecorderListener listener, Throwable error) {
    }

    public static void onError(RecorderListener listener, Throwable error) {
    }

    public static void onConnectionError(RecorderListener listener, Throwable error) {
    }

    public static void onTimeout(RecorderListener listener, Throwable error) {
    }

    public static void onRetry(RecorderListener listener) {
    }

    public static void onResumeTask(RecorderListener listener) {
    }

    public static void onFailure(RecorderListener listener, Throwable error) {
    }

    public static void onCancel(RecorderListener listener) {
    }

    /**
     * Has the same shape as the interface's onRecordingStarted(long), but unlike that default it
     * does not forward to onRecordingStarted().
     */
    public static void onRecordingStarted(RecorderListener listener, long startTimeMillis) {
    }
}

package app.screenrecord;

/**
 * Lifecycle events from recorders and the timer; durations arrive as whole elapsed seconds.
 */
public interface RecorderListener {

    default void onStopError(Throwable error) { onStopFailed(error); }

    default void onError(Throwable error) { onRecordingFailed(error); onRecorderError(error); }

    default void onSetupError(Throwable error) { onPauseFailed(error); onPauseError(error); }

    default void onResumeError(Throwable error) { onResumeFailed(error); }

    default void onDurationUpdated(long seconds) { onRecordingProgress(seconds); onDurationUpdate(seconds); onDurationChanged(seconds); }


    default void onLocationChosen(RecordingOutput output) { onRecordingSaved(output); onRecordingOutput(output); onStopped(output); }

    default void onRecordingStarted() { onStarted(); }

    default void onRecordingResumed() { onResumed(); }

    default void onStartError(Throwable error) { onStartFailed(error); }

    default void onRecordingPaused() { onPaused(); }


    /** Alias of onStopError under the controllers' names. */
    default void onStopFailed(Throwable error) { }

    /** Alias of onError. */
    default void onRecordingFailed(Throwable error) { }

    /** Alias of onError under the service's name. */
    default void onRecorderError(Throwable error) { }

    /** Alias of onSetupError (a pause that could not be made). */
    default void onPauseFailed(Throwable error) { }

    /** Alias of onSetupError under the service's name. */
    default void onPauseError(Throwable error) { }

    /** Alias of onResumeError. */
    default void onResumeFailed(Throwable error) { }

    /** Alias of onDurationUpdated. */
    default void onRecordingProgress(long elapsed) { }

    /** Alias of onDurationUpdated under the service's name. */
    default void onDurationUpdate(long elapsed) { }

    /** Alias of onLocationChosen. */
    default void onRecordingSaved(RecordingOutput output) { onRecordingFinished(output); }

    /** Alias of onLocationChosen under the service's name. */
    default void onRecordingOutput(RecordingOutput output) { }

    /** Alias of onStartError. */
    default void onStartFailed(Throwable error) { }

    /** Called when a recording has stopped. */
    default void onRecordingStopped() { }

    /** Alias of onLocationChosen under the tools' name. */
    default void onRecordingFinished(RecordingOutput output) { }

    /** Alias of onRecordingStarted. */
    default void onStarted() { }

    /** Alias of onLocationChosen: the recording stopped and was written to the output. */
    default void onStopped(RecordingOutput output) { }

    /** Alias of onDurationUpdated under the time limit's name. */
    default void onDurationChanged(long elapsed) { }

    /** Alias of onRecordingResumed. */
    default void onResumed() { }

    /** Alias of onRecordingPaused. */
    default void onPaused() { }

    /** Alias of onRecordingStarted that also gets the start time. */
    default void onRecordingStarted(long startTimeMillis) { onRecordingStarted(); }
}

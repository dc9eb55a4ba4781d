package app.screenrecord;

/**
 * Lifecycle events from recorders and the timer; durations arrive as whole elapsed seconds.
 */
public interface RecorderListener {

    void onStopError(Throwable error);

    void onError(Throwable error);

    void onSetupError(Throwable error);

    void onResumeError(Throwable error);

    void onDurationUpdated(long seconds);


    void onLocationChosen(RecordingOutput output);

    void onRecordingStarted();

    void onRecordingResumed();

    void onStartError(Throwable error);

    void onRecordingPaused();


}

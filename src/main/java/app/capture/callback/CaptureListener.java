package app.capture.callback;

/**
 * Callbacks for capture completion, notices, errors and analytics events.
 */
public interface CaptureListener extends com.squareup.seismic.ShakeDetector.Listener {
    void onDone();

    void onError(String str);

    void onNotice(String str);

    void sendEvent(long j2, String str);

    /** Stops the recording started by the given trigger. */
    default void stopRecording(String str) {
    }
}

package app.capture.callback;

/**
 * Callbacks for capture completion, notices, errors and analytics events.
 */
public interface CaptureListener extends e.m.a.a_2.a_3 {
    void onDone();

    void onError(String str);

    void onNotice(String str);

    void sendEvent(long j2, String str);
}

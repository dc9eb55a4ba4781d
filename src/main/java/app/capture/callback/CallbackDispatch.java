/*
 * Static targets for CaptureState's onDone, onNotice and onError; every method body is empty, so
 * these calls have no effect.
 */
package app.capture.callback;

public final class CallbackDispatch {
    public static void dispatchStart(CaptureListener captureListener) {
    }

    public static void dispatchNotice(CaptureListener captureListener, String str) {
    }

    public static void dispatchError(CaptureListener captureListener, String str) {
    }
}

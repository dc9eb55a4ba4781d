/*
 * Static hooks that take a listener, and in one case a service; every body is empty, so each call
 * does nothing.
 */
package app.capture.service;

import com.tools.screenshot.service.CaptureService;

public final class NotificationActions {
    public static void notifyCaptureStarted(final CaptureServiceListener _callback) {
    }

    /** The listener's default reaction to losing the service: nothing. */
    public static void onServiceDisconnected(final CaptureServiceListener _callback) {
    }

    public static void notifyCaptureBound(final CaptureServiceListener _callback, final CaptureService _service) {
    }
}

/*
 * Called by changeState with the service and the state just replaced.
 */
package app.capture.controller;

import com.tools.screenshot.service.CaptureService;

public interface CaptureStateListener {
    void onStateChanged(CaptureService captureService, CaptureState captureState);
}

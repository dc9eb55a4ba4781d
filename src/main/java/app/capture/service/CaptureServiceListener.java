/*
 * Callbacks for the capture service becoming ready, connected and lost; ServiceBindingConsumer
 * fires onServiceConnected.
 */
package app.capture.service;

import com.tools.screenshot.service.CaptureService;

public interface CaptureServiceListener {
    void onServiceReady(CaptureService captureService);

    void onServiceConnected(CaptureService captureService);

    void onServiceDisconnected();
}

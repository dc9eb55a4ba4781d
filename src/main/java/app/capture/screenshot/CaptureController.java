/*
 * Capture lifecycle contract whose implementations also serve as the set of CaptureCallback
 * listeners.
 */
package app.capture.screenshot;

import app.cache.listener.ListenerSet;

public interface CaptureController
        extends ListenerSet<CaptureCallback> {

    void initialize();

    void startCapture(ProjectionHolder projection);

    void destroy();
}

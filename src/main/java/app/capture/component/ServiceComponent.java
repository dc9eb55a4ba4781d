/*
 * Ranked service part that is attached to and detached from a CaptureService and exposes its
 * value.
 */
package app.capture.component;

import com.tools.screenshot.service.CaptureService;

import app.sort.Rankable;

public interface ServiceComponent<T> extends Rankable {
    void attach(CaptureService service);

    T getValue();

    void detach(CaptureService service);
}

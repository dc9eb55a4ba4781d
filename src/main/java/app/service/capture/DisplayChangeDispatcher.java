/*
 * DisplayManager listener that acts only on onDisplayChanged. It then calls the no-argument
 * onDisplayChanged of every ServiceBinder the service's getFilters returns; the display id itself
 * is not passed on.
 */
package app.service.capture;

import android.hardware.display.DisplayManager;

import com.tools.screenshot.service.CaptureService;

import app.capture.callback.ServiceBinder;

/**
 * Hands a change of a display to the service's binders; added and removed displays are not theirs.
 */
public final class DisplayChangeDispatcher implements DisplayManager.DisplayListener {

    public final CaptureService service;

    public DisplayChangeDispatcher(CaptureService service) {
        this.service = service;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Binders are notified in the order getFilters iterates them.
        service.getFilters().forEach(ServiceBinder::onDisplayChanged);
    }
}

/*
 * Consumer that unregisters a ScreenshotListener from the eventBus of the CaptureService given at
 * construction; OverlayComponent uses it on detach when a listener exists.
 */
package app.capture.component;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ServiceEventConsumer implements Consumer {
    public final CaptureService service;

    @Override
    public final void accept(Object o) {
        CaptureService service = this.service;
        app.screenshot.capture.ScreenshotListener listener = (app.screenshot.capture.ScreenshotListener) o;
        service.eventBus.unregister(listener);
    }

    public ServiceEventConsumer(CaptureService service)
    {
        this.service = service;
    }
}

/*
 * Counterpart of StateRegistrar: given a CaptureService, it unregisters the held ServiceBinder
 * from that service's eventBus. If the binder is null, it fails first with NullPointerException.
 */
package app.capture.callback;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

import java.util.Objects;

public final class StateSetter implements Consumer {

    public final ServiceBinder binder;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        ServiceBinder serviceBinder = this.binder;
        CaptureService captureService = (CaptureService) obj;
        Objects.requireNonNull(serviceBinder);
        captureService.eventBus.unregister(serviceBinder);
    }

    public StateSetter(ServiceBinder serviceBinder) {
        this.binder = serviceBinder;
    }
}

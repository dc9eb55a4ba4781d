/*
 * Consumer that registers the held ServiceBinder on the eventBus of the CaptureService it
 * receives. A null binder throws NullPointerException before registering, and an argument that is
 * not a service throws ClassCastException.
 */
package app.capture.callback;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

import java.util.Objects;

public final class StateRegistrar implements Consumer {

    public final ServiceBinder binder;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        ServiceBinder serviceBinder = this.binder;
        CaptureService captureService = (CaptureService) obj;
        Objects.requireNonNull(serviceBinder);
        captureService.eventBus.register(serviceBinder);
    }

    public StateRegistrar(ServiceBinder serviceBinder) {
        this.binder = serviceBinder;
    }
}

/*
 * Raw Consumer that attaches each ServiceBinder it receives to the CaptureService captured at
 * construction; an element of another type fails with ClassCastException.
 */
package app.capture.component;

import com.tools.screenshot.service.CaptureService;

import app.capture.callback.ServiceBinder;

import java.util.function.Consumer;

public final class ComponentAttachConsumer implements Consumer {
    public final CaptureService service;

    @Override
    public final void accept(Object o) {
        CaptureService service = this.service;
        ((ServiceBinder) o).attach(service);
    }

    public ComponentAttachConsumer(CaptureService service){
        this.service = service;
    }
}

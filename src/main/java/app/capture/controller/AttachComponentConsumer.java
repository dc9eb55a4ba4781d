/*
 * Consumer that attaches each ServiceComponent it receives to the service of the given
 * CaptureState, reading that service at each call rather than at construction.
 */
package app.capture.controller;

import app.capture.component.ServiceComponent;

import java.util.function.Consumer;

public final class AttachComponentConsumer implements Consumer {
    public final CaptureState controller;

    @Override
    public final void accept(Object serviceComponent) {
        CaptureState controller = this.controller;
        ((ServiceComponent) serviceComponent).attach(controller.service);
    }

    public AttachComponentConsumer(CaptureState controller){
        this.controller = controller;
    }
}

/*
 * Consumer that detaches each ServiceComponent it receives from the held state's service;
 * onStartCommand's exit action applies it to the service's components.
 */
package app.capture.controller;

import app.capture.component.ServiceComponent;

import java.util.function.Consumer;

public final class DetachComponentConsumer implements Consumer {
    public final CaptureState controller;

    @Override
    public final void accept(Object o) {
        CaptureState controller = this.controller;
        ((ServiceComponent) o).detach(controller.service);
    }

    public DetachComponentConsumer(CaptureState controller){
        this.controller = controller;
    }
}

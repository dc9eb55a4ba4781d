/*
 * For a given capture service, finds the controller's floating view and, if there is one, hands it
 * to ViewAttachConsumer to bind it on the UI thread.
 */
package app.floating.ui;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ServiceViewAttachConsumer implements Consumer<CaptureService> {

    public final FloatingButtonController controller;

    public ServiceViewAttachConsumer(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(CaptureService service) {
        controller.findFloatingView()
                .ifPresent(new ViewAttachConsumer(controller, service));
    }
}

/*
 * Stateless consumer, shared through INSTANCE, that tells the service's controller a trigger came
 * from "floating_view".
 */
package app.floating.ui;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class FloatingViewRemoveConsumer implements Consumer<CaptureService> {

    public static final FloatingViewRemoveConsumer INSTANCE = new FloatingViewRemoveConsumer();

    @Override
    public void accept(CaptureService service) {
        service.controller.onTriggered("floating_view");
    }
}

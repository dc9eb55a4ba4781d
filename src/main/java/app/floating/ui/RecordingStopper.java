/*
 * Shared stateless consumer that calls sendEvent with 0L and the tag "floating_view" on the given
 * service's controller. FloatingButtonController uses it for the SCREENSHOT click action.
 */
package app.floating.ui;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class RecordingStopper implements Consumer {
    public static final RecordingStopper instance;

    @Override
    public final void accept(final Object o) {
        final CaptureService service = (CaptureService)o;
        service.controller.sendEvent(0L, "floating_view");
    }

    static {
        instance = new RecordingStopper();
    }
}

/*
 * Shared stateless function that, when applied to a CaptureService, creates a handler from its
 * controller and builds the plain notification with no elapsed time.
 */
package e.o.a.k0.f0.foregroundservice;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class NotificationFunction implements Function {
    public static final NotificationFunction instance;

    @Override
    public final Object apply(final Object o) {
        return ((CaptureService)o).controller.createHandler().build();
    }

    static {
        instance = new NotificationFunction();
    }
}

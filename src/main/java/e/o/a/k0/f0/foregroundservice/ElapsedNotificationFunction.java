/*
 * Function that builds the foreground notification for one tick. It keeps the elapsed time given
 * at construction and, when applied to a CaptureService, asks a newly created handler to build
 * with that duration.
 */
package e.o.a.k0.f0.foregroundservice;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class ElapsedNotificationFunction implements Function {
    public final long elapsedMillis;

    public ElapsedNotificationFunction(final long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final Object apply(final Object o) {
        final long elapsedMillis = this.elapsedMillis;
        return ((CaptureService)o).controller.createHandler().buildWithDuration(elapsedMillis);
    }
}

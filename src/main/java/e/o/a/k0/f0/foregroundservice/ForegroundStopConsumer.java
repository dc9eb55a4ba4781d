/*
 * Shared stateless consumer that takes the given CaptureService out of the foreground; the true
 * argument also removes its notification.
 */
package e.o.a.k0.f0.foregroundservice;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ForegroundStopConsumer implements Consumer {
    public static final ForegroundStopConsumer instance;

    @Override
    public final void accept(final Object o) {
        ((CaptureService)o).stopForeground(true);
    }

    static {
        instance = new ForegroundStopConsumer();
    }
}

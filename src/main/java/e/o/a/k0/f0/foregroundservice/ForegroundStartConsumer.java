/*
 * Consumer that puts the given CaptureService in the foreground under id 100. The notification
 * comes from applying the stored function to that same service, and the function must return a
 * Notification or the cast throws.
 */
package e.o.a.k0.f0.foregroundservice;

import android.app.Notification;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;
import java.util.function.Function;

public final class ForegroundStartConsumer implements Consumer {
    public final Function action;

    public ForegroundStartConsumer(final Function action) {
        this.action = action;
    }

    @Override
    public final void accept(final Object o) {
        ((CaptureService)o).startForeground(100, (Notification) action.apply(o));
    }
}

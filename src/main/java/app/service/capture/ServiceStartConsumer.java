package app.service.capture;

import android.content.Context;
import android.content.Intent;

import c.d0.f_2;

import com.tools.screenshot.service.DeviceStartEventReceiver;

import java.util.function.Consumer;

/**
 * Starts the service with the given intent. startForegroundService is used when the check passes,
 * and plain startService otherwise.
 */
public final class ServiceStartConsumer implements Consumer<Intent> {

    public final DeviceStartEventReceiver receiver;
    public final Context context;

    public ServiceStartConsumer(DeviceStartEventReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void accept(Intent intent) {
        if (f_2.u()) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}

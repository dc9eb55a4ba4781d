/*
 * Starts a service from a given intent, choosing the start call by platform version.
 */
package app.service.capture;

import android.content.Context;
import android.content.Intent;

import app.media2.AppHelper;

import com.tools.screenshot.service.DeviceStartEventReceiver;

import java.util.function.Consumer;

public final class ServiceStartConsumer implements Consumer<Intent> {

    public final DeviceStartEventReceiver receiver;
    public final Context context;

    public ServiceStartConsumer(DeviceStartEventReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void accept(Intent intent) {
        // When AppHelper.isOreoOrLater() is true, the service is started as a foreground service.
        // Android then requires it to call startForeground soon after starting, or the system
        // stops it. Otherwise plain startService is used.
        if (AppHelper.isOreoOrLater()) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}

/*
 * Injection hook through which a DeviceStartEventReceiver gets its dependencies from the broadcast
 * entry point.
 */
package app.service.capture;

import com.tools.screenshot.service.DeviceStartEventReceiver;

public interface DeviceStartInjector {

    void inject(DeviceStartEventReceiver receiver);
}

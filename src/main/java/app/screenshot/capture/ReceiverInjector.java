/*
 * Injection contract that InjectingReceiver calls once to fill in a delete-notification receiver.
 */
package app.screenshot.capture;

import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

public interface ReceiverInjector {
    void injectReceiver(DeleteUriNotificationActionReceiver receiver);
}

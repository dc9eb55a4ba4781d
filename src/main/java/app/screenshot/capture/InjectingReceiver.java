/*
 * Base broadcast receiver that has the broadcast entry point from GlHelper inject its dependencies
 * the first time any broadcast arrives. Subclasses must be DeleteUriNotificationActionReceiver
 * instances, or the cast at injection throws ClassCastException.
 */
package app.screenshot.capture;

import android.content.Context;
import android.content.Intent;

import app.util.GlHelper;

import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

public abstract class InjectingReceiver extends android.content.BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject dependencies once, on the first broadcast
        if (!injected) {
            // The repeated check under the lock stops two concurrent broadcasts from injecting
            // twice, and the volatile flag lets later calls skip the lock.
            synchronized(lock) {
                if (!injected) {
                    ((ReceiverInjector) GlHelper.getBroadcastEntryPoint(context)).injectReceiver((DeleteUriNotificationActionReceiver) this);
                    injected = true;
                }
            }
        }
    }
}

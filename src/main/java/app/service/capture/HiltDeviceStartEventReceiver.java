/*
 * Base receiver that injects itself once, on its first broadcast, through the component returned
 * by GlHelper.getBroadcastEntryPoint.
 */
package app.service.capture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.service.DeviceStartEventReceiver;

import app.util.GlHelper;

public abstract class HiltDeviceStartEventReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((DeviceStartInjector) GlHelper.getBroadcastEntryPoint(context)).inject(((DeviceStartEventReceiver) this));
                    // The flag is set only after inject returns, so if injection throws, the next
                    // broadcast tries again. The volatile read outside the lock skips
                    // synchronization once injection is done.
                    injected = true;
                }
            }
        }
    }
}

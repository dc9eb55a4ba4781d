/*
 * Base of CaptureService that lazily builds its Hilt ServiceComponentManager. It injects the
 * service once, before LifecycleService.onCreate runs.
 */
package app.service.capture;

import androidx.lifecycle.LifecycleService;

import com.tools.screenshot.service.CaptureService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCaptureServiceBase extends LifecycleService implements GeneratedComponentManager {

    public boolean injected = false;

    public final Object lock = new Object();
    public volatile ServiceComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are ready when lifecycle
        // observers see ON_CREATE. The flag keeps a repeated onCreate from injecting twice. The
        // cast requires this object to be a CaptureService.
        if (!injected) {
            injected = true;
            ((CaptureServiceInjector) generatedComponent()).injectService((CaptureService) this);
        }
        super.onCreate();
    }
}

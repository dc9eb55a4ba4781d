package app.service.capture;

import c.s.o;

import com.tools.screenshot.service.CaptureService;

import f.a.a.c.c.g_2;
import f.a.b.b_2;

public abstract class HiltCaptureServiceBase extends o implements b_2 {

    public boolean injected = false;

    public final Object lock = new Object();
    public volatile g_2 componentManager;

    /**
     * Double-checked locking on the volatile field ensures only one component manager is ever
     * created, even with concurrent callers.
     */
    @Override
    public final Object p() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.p();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so dependencies are set before the lifecycle
        // starts. The flag keeps it to one injection.
        if (!injected) {
            injected = true;
            ((CaptureServiceInjector) p()).injectService((CaptureService) this);
        }
        super.onCreate();
    }
}

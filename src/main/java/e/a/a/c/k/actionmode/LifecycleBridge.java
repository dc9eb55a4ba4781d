package e.a.a.c.k.actionmode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.a.a.c.g.c.LifecycleComponents;

/**
 * Routes lifecycle events for an ActionModeLifecycle to LifecycleComponents.
 */
public final class LifecycleBridge {
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onAny(ActionModeLifecycle delegate) {
        LifecycleComponents.onAnyEvent(delegate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(ActionModeLifecycle delegate) {
        LifecycleComponents.onCreate(delegate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(ActionModeLifecycle delegate) {
        LifecycleComponents.onPause(delegate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(ActionModeLifecycle delegate) {
        LifecycleComponents.onResume(delegate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(ActionModeLifecycle delegate) {
        LifecycleComponents.onStart(delegate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(ActionModeLifecycle delegate) {
        LifecycleComponents.onStop(delegate);
    }

    /**
     * Has no lifecycle annotation and clears the delegate directly, dropping its listeners.
     */
    public static void onDestroy(ActionModeLifecycle delegate) {
        delegate.clear();
    }
}

/*
 * Routes lifecycle events to an ActionModeLifecycle through static methods that take the delegate
 * as an argument. Each annotated method forwards to the matching LifecycleObservers handler.
 * onDestroy carries no annotation and empties the delegate through clear() instead of forwarding.
 */
package e.a.a.c.k.actionmode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleObservers;

public final class LifecycleBridge {
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onAny(ActionModeLifecycle delegate) {
        LifecycleObservers.handleAny(delegate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(ActionModeLifecycle delegate) {
        LifecycleObservers.handleCreate(delegate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(ActionModeLifecycle delegate) {
        LifecycleObservers.handlePause(delegate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(ActionModeLifecycle delegate) {
        LifecycleObservers.handleResume(delegate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(ActionModeLifecycle delegate) {
        LifecycleObservers.handleStart(delegate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(ActionModeLifecycle delegate) {
        LifecycleObservers.handleStop(delegate);
    }

    /**
     * Removes the delegate's registered entries rather than calling a lifecycle handler.
     */
    public static void onDestroy(ActionModeLifecycle delegate) {
        delegate.clear();
    }
}

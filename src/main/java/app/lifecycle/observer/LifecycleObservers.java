/*
 * Static entry points that take a LifecycleComponent and forward each lifecycle event to the
 * matching handler in LifecycleDelegates, so components reach one shared set of default event
 * handlers.
 */
package app.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleObservers {

    public static void setup(LifecycleComponent component, Object o) {
    }

    public static void teardown(LifecycleComponent component, Object o) {
    }

    /**
     * A LifecycleComponent is a LifecycleObserver, so it passes to the LifecycleDelegates
     * parameter as is; the raw type drops the listener type argument.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void handleAny(LifecycleComponent component) {
        LifecycleDelegates.handleAny(component);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void handleCreate(LifecycleComponent component) {
        LifecycleDelegates.handleCreate(component);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void handleStart(LifecycleComponent component) {
        LifecycleDelegates.handleStart(component);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void handleResume(LifecycleComponent component) {
        LifecycleDelegates.handleResume(component);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void handlePause(LifecycleComponent component) {
        LifecycleDelegates.handlePause(component);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void handleStop(LifecycleComponent component) {
        LifecycleDelegates.handleStop(component);
    }

}

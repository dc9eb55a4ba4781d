package app.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;

public final class LifecycleDelegates {

    /**
     * Hands the observer to a on whatever host.d() returns; which object that is depends on the
     * HostActivity implementation.
     */
    public static void bind(LifecycleObserver observer, HostActivity host) {
        host.getLifecycle().addObserver(observer);
    }

    /**
     * Every handler below leaves its argument untouched; LifecycleObservers forwards its own
     * handlers here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void handleAny(LifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void handleCreate(LifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void handleResume(LifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void handleStart(LifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void handlePause(LifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void handleStop(LifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void handleDestroy(LifecycleObserver observer) {
    }
}

package app.lifecycle.observer;

import c.s.h_2;
import c.s.u;

import app.lifecycle.owner.HostActivity;

public final class LifecycleDelegates {

    /**
     * Hands the observer to a on whatever host.d() returns; which object that is depends on the
     * HostActivity implementation.
     */
    public static void bind(LifecycleObserver observer, HostActivity host) {
        host.d().a(observer);
    }

    /**
     * Every handler below leaves its argument untouched; LifecycleObservers forwards its own
     * handlers here.
     */
    @u(h_2.a_2.ON_ANY)
    public static void handleAny(LifecycleObserver observer) {
    }

    @u(h_2.a_2.ON_CREATE)
    public static void handleCreate(LifecycleObserver observer) {
    }

    @u(h_2.a_2.ON_RESUME)
    public static void handleResume(LifecycleObserver observer) {
    }

    @u(h_2.a_2.ON_START)
    public static void handleStart(LifecycleObserver observer) {
    }

    @u(h_2.a_2.ON_PAUSE)
    public static void handlePause(LifecycleObserver observer) {
    }

    @u(h_2.a_2.ON_STOP)
    public static void handleStop(LifecycleObserver observer) {
    }

    @u(h_2.a_2.ON_DESTROY)
    public static void handleDestroy(LifecycleObserver observer) {
    }
}

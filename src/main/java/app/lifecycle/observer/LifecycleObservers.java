package app.lifecycle.observer;

import c.s.h_2;
import c.s.u;

public final class LifecycleObservers {

    public static void setup(LifecycleComponent component, Object o) {
    }

    public static void teardown(LifecycleComponent component, Object o) {
    }

    /**
     * Each handler forwards to the LifecycleDelegates method for the same event; a component fits
     * because LifecycleComponent extends LifecycleObserver. No ON_DESTROY handler is declared
     * here.
     */
    @u(h_2.a_2.ON_ANY)
    public static void handleAny(LifecycleComponent component) {
        LifecycleDelegates.handleAny(component);
    }

    @u(h_2.a_2.ON_CREATE)
    public static void handleCreate(LifecycleComponent component) {
        LifecycleDelegates.handleCreate(component);
    }

    @u(h_2.a_2.ON_START)
    public static void handleStart(LifecycleComponent component) {
        LifecycleDelegates.handleStart(component);
    }

    @u(h_2.a_2.ON_RESUME)
    public static void handleResume(LifecycleComponent component) {
        LifecycleDelegates.handleResume(component);
    }

    @u(h_2.a_2.ON_PAUSE)
    public static void handlePause(LifecycleComponent component) {
        LifecycleDelegates.handlePause(component);
    }

    @u(h_2.a_2.ON_STOP)
    public static void handleStop(LifecycleComponent component) {
        LifecycleDelegates.handleStop(component);
    }

}

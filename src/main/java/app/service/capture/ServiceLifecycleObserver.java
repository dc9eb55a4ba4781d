package app.service.capture;

import app.lifecycle.observer.LifecycleDelegates;

import c.s.h_2;
import c.s.u;

import java.util.function.Consumer;

/**
 * Static forwarders, one per lifecycle event. Each hands the same view to the matching
 * LifecycleDelegates method, with no logic of its own in between.
 */
public final class ServiceLifecycleObserver {

    @u(h_2.a_2.ON_CREATE)
    public static void handleCreate(CaptureServiceView view) {
        LifecycleDelegates.handleCreate(view);
    }

    @u(h_2.a_2.ON_START)
    public static void handleStart(CaptureServiceView view) {
        LifecycleDelegates.handleStart(view);
    }

    @u(h_2.a_2.ON_RESUME)
    public static void handleResume(CaptureServiceView view) {
        LifecycleDelegates.handleResume(view);
    }

    @u(h_2.a_2.ON_PAUSE)
    public static void handlePause(CaptureServiceView view) {
        LifecycleDelegates.handlePause(view);
    }

    @u(h_2.a_2.ON_STOP)
    public static void handleStop(CaptureServiceView view) {
        LifecycleDelegates.handleStop(view);
    }

    @u(h_2.a_2.ON_DESTROY)
    public static void handleDestroy(CaptureServiceView view) {
        LifecycleDelegates.handleDestroy(view);
    }

    @u(h_2.a_2.ON_ANY)
    public static void handleAny(CaptureServiceView view) {
        LifecycleDelegates.handleAny(view);
    }

    public static void bind(CaptureServiceView view, Consumer<CaptureServiceView.CaptureServiceCallbacks> listener) {
    }

    public static void unbind(CaptureServiceView view) {
    }
}

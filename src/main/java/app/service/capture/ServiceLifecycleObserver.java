/*
 * Static forwarders, one per lifecycle event, each handing a CaptureServiceView to the
 * LifecycleDelegates method for the same event. The class keeps no state, so each call acts only
 * on the view it is given, and the order of calls is decided entirely by whoever invokes them.
 */
package app.service.capture;

import app.lifecycle.observer.LifecycleDelegates;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.function.Consumer;

public final class ServiceLifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void handleCreate(CaptureServiceView view) {
        LifecycleDelegates.handleCreate(view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void handleStart(CaptureServiceView view) {
        LifecycleDelegates.handleStart(view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void handleResume(CaptureServiceView view) {
        LifecycleDelegates.handleResume(view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void handlePause(CaptureServiceView view) {
        LifecycleDelegates.handlePause(view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void handleStop(CaptureServiceView view) {
        LifecycleDelegates.handleStop(view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void handleDestroy(CaptureServiceView view) {
        LifecycleDelegates.handleDestroy(view);
    }

    /**
     * ON_ANY matches every event type in androidx lifecycle, so this forwarder pairs with each of
     * the specific ones above rather than replacing them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void handleAny(CaptureServiceView view) {
        LifecycleDelegates.handleAny(view);
    }

    public static void bind(CaptureServiceView view, Consumer<CaptureServiceView.CaptureServiceCallbacks> listener) {
    }

    public static void unbind(CaptureServiceView view) {
    }
}

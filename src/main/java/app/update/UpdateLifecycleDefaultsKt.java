/*
 * Static default bodies for UpdateLifecycleObserver's lifecycle methods, each taking the observer
 * as _this. onDestroy removes the observer's observers. Every other method passes the same object
 * to the matching LifecycleDelegates call, so an implementation can route its own lifecycle
 * methods here.
 */
package app.update;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;

public final class UpdateLifecycleDefaultsKt {

    /**
     * Has no lifecycle annotation, like the onDestroy declared in the interfaces.
     */
    public static void onDestroy(UpdateLifecycleObserver _this) {
        _this.removeObservers();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onAny(UpdateLifecycleObserver _this) {
        LifecycleDelegates.onAnyEvent(_this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(UpdateLifecycleObserver _this) {
        LifecycleDelegates.onCreate(_this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(UpdateLifecycleObserver _this) {
        LifecycleDelegates.onPause(_this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(UpdateLifecycleObserver _this) {
        LifecycleDelegates.onResume(_this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(UpdateLifecycleObserver _this) {
        LifecycleDelegates.onStart(_this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(UpdateLifecycleObserver _this) {
        LifecycleDelegates.onStop(_this);
    }
}

/*
 * Static default bodies for AppUpdateView's lifecycle methods, taking the view as _this. onDestroy
 * removes its observers, and each other method hands the view to the matching LifecycleDelegates
 * call. It mirrors UpdateLifecycleDefaultsKt, with AppUpdateView as the parameter type in place of
 * UpdateLifecycleObserver.
 */
package app.update;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;

public final class UpdatePresenterDefaultsKt {

    /**
     * Carries no lifecycle annotation, matching the interface's onDestroy.
     */
    public static void onDestroy(AppUpdateView _this) {
        _this.removeObservers();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onAny(AppUpdateView _this) {
        LifecycleDelegates.onAnyEvent(_this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(AppUpdateView _this) {
        LifecycleDelegates.onCreate(_this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(AppUpdateView _this) {
        LifecycleDelegates.onPause(_this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(AppUpdateView _this) {
        LifecycleDelegates.onResume(_this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(AppUpdateView _this) {
        LifecycleDelegates.onStart(_this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(AppUpdateView _this) {
        LifecycleDelegates.onStop(_this);
    }
}

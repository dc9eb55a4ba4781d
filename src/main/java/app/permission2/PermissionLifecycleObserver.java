/*
 * Observer that can ask for a single permission and get the outcome through Callback. It
 * redeclares all seven lifecycle handlers without bodies, so every implementer must write each
 * one.
 */
package app.permission2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleObserver;

public interface PermissionLifecycleObserver extends LifecycleObserver {

    /**
     * The one request entry point implementers supply; requestPermission forwards here.
     */
    void request(String permission, Callback callback);

    /**
     * The name some holders call request by.
     */
    default void requestPermission(String permission, PermissionResultCallback resultCallback) {
        // PermissionResultCallback extends Callback, so it passes through unchanged.
        request(permission, resultCallback);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    /**
     * Receives the outcome of one permission request.
     */
    interface Callback {

        void onResult(SinglePermissionGrantResult result);
    }

    /**
     * Restates onResult with the same signature, so one implementation satisfies both interfaces
     * and either still works as a lambda.
     */
    interface PermissionResultCallback extends Callback {

        void onResult(SinglePermissionGrantResult result);
    }

}

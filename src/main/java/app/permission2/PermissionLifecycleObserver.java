package app.permission2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleObserver;

/**
 * Adds single-permission requests to the lifecycle callbacks; every event method keeps the same u
 * annotation as in LifecycleObserver.
 */
public interface PermissionLifecycleObserver extends LifecycleObserver {

    void requestPermission(String permission, PermissionResultCallback resultCallback);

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

    interface PermissionResultCallback {

        void onResult(SinglePermissionGrantResult result);
    }

}

package app.permission2;

import c.s.h_2;
import c.s.u;

import app.lifecycle.observer.LifecycleObserver;

/**
 * Adds single-permission requests to the lifecycle callbacks; every event method keeps the same u
 * annotation as in LifecycleObserver.
 */
public interface PermissionLifecycleObserver extends LifecycleObserver {

    void requestPermission(String permission, PermissionResultCallback resultCallback);

    @Override
    @u(h_2.a_2.ON_ANY)
    void onAnyEvent();

    @Override
    @u(h_2.a_2.ON_CREATE)
    void onCreate();

    @Override
    @u(h_2.a_2.ON_START)
    void onStart();

    @Override
    @u(h_2.a_2.ON_RESUME)
    void onResume();

    @Override
    @u(h_2.a_2.ON_PAUSE)
    void onPause();

    @Override
    @u(h_2.a_2.ON_STOP)
    void onStop();

    @Override
    @u(h_2.a_2.ON_DESTROY)
    void onDestroy();

    interface PermissionResultCallback {

        void onResult(SinglePermissionGrantResult result);
    }

}

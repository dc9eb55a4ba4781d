/*
 * Lifecycle observer that, on attach, keeps the host, observes its lifecycle and registers a
 * RequestMultiplePermissions activity result with a MultiPermissionCallback bound to this object.
 * onDestroy clears the host, and the annotated lifecycle methods forward to LifecycleDelegates.
 */
package com.zaltaza.android.wheelie.mayI;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;
import app.shared.android.core.lifecycle.observer.HostLifecycleObserver;
import app.lifecycle.observer.LifecycleDelegates;
import app.permission2.MultiPermissionCallback;

public class ManifestMultiplePermissionsRequestor implements HostLifecycleObserver {

    /**
     * Set in attach and cleared in onDestroy; null before attach and after destroy.
     */
    public HostActivity host;


    @Override
    public void attach(HostActivity host) {
        this.host = host;
        host.getLifecycle().addObserver(this);
        MultiPermissionCallback multiplePermissionsCallback = new MultiPermissionCallback(this);
        // RequestMultiplePermissions takes an array of permission names and yields a map from each
        // name to whether it was granted.
        host.registerForActivityResult(new RequestMultiplePermissions(), multiplePermissionsCallback);
    }

    /**
     * LifecycleObserver's other names for onBind reach attach here.
     */
    @Override
    public void onBind(HostActivity host) {
        attach(host);
    }

    /**
     * Drops this observer's reference to the destroyed host.
     */
    @Override
    public void onDestroy() {
        host = null;
    }

    /**
     * Runs for every lifecycle event, in addition to the specific handler below.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }

    public static class PermissionsHolder {
    }
}

/*
 * Permission requestor and host lifecycle observer that keeps a reference to its host. attach
 * stores the host and adds itself as an observer of the host lifecycle, onDestroy drops the
 * reference, and each annotated lifecycle method forwards to the LifecycleDelegates method of the
 * same name.
 */
package com.zaltaza.android.wheelie.mayI;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;
import app.shared.android.core.lifecycle.observer.HostLifecycleObserver;
import app.lifecycle.observer.LifecycleDelegates;
import app.shared.android.core.permission.PermissionRequestor;

public class OpenAppDetailsPermissionRequestor implements PermissionRequestor, HostLifecycleObserver {

    public HostActivity host;

    @Override
    public void attach(HostActivity host) {
        // host is assigned before the observer is added, so lifecycle callbacks delivered during
        // addObserver already find it set.
        this.host = host;
        host.getLifecycle().addObserver(this);
        throw null;
    }

    /**
     * LifecycleObserver's other names for onBind reach attach here.
     */
    @Override
    public void onBind(HostActivity host) {
        attach(host);
    }

    @Override
    public void onDestroy() {
        // Only ON_ANY, ON_CREATE, ON_PAUSE, ON_RESUME, ON_START and ON_STOP are annotated here;
        // onDestroy carries no annotation in this class.
        host = null;
    }

    @Override
    public void request(String permission, Callback callback) {
        throw null;
    }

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
}

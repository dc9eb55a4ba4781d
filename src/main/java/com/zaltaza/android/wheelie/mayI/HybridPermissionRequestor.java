/*
 * Declares a permission requestor that is also a host lifecycle observer; onBind routes to attach,
 * and each annotated lifecycle method forwards this object to the LifecycleDelegates method of the
 * same name.
 */
package com.zaltaza.android.wheelie.mayI;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;
import app.shared.android.core.lifecycle.observer.HostLifecycleObserver;
import app.lifecycle.observer.LifecycleDelegates;
import app.shared.android.core.permission.PermissionRequestor;

public class HybridPermissionRequestor implements PermissionRequestor, HostLifecycleObserver {

    @Override
    public void attach(HostActivity host) {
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
    public void request(String permission, Callback callback) {
        throw null;
    }

    /**
     * Runs on every lifecycle event, alongside the handler for that specific event, so
     * LifecycleDelegates.onAnyEvent is reached once per event.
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

    /**
     * Unlike the single-permission base class, onDestroy here is bound to ON_DESTROY and only
     * forwards to LifecycleDelegates; the class holds no fields to clear.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleDelegates.onDestroy(this);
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

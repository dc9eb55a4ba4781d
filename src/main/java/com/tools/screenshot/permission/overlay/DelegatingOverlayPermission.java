/*
 * Forwards every OverlayPermissionViewModel call to a wrapped delegate, so a subclass overrides
 * only the calls it changes. The methods annotated with OnLifecycleEvent hand this object to the
 * matching LifecycleDelegates helper rather than to the delegate. onBind goes through this
 * object's own attach, so a subclass that overrides attach also changes what binding does.
 */
package com.tools.screenshot.permission.overlay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.overlay.OverlayPermissionViewModel;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.shared.android.core.permission.PermissionRequestor;
import app.result.Lce;

public abstract class DelegatingOverlayPermission implements OverlayPermissionViewModel {

    /**
     * The wrapped model that receives the forwarded calls; it is set once in the constructor.
     */
    public final OverlayPermissionViewModel delegate;

    public DelegatingOverlayPermission(OverlayPermissionViewModel delegate) {
        this.delegate = delegate;
    }

    @Override
    public LiveData<Lce<Boolean>> getOverlayState() {
        return delegate.getOverlayState();
    }

    /**
     * Only forwards; this base does not register itself as a lifecycle observer.
     */
    @Override
    public void attach(HostActivity host) {
        delegate.attach(host);
    }

    /**
     * LifecycleObserver's other names for onBind reach attach here.
     */
    @Override
    public void onBind(HostActivity host) {
        // Calls the overridable attach rather than delegate.attach, so subclass logic in attach
        // also runs here.
        attach(host);
    }

    @Override
    public void request(String mayI, PermissionRequestor.Callback caller) {
        delegate.request(mayI, caller);
    }

    @Override
    public void requestPermission() {
        delegate.requestPermission();
    }

    /**
     * In androidx, an ON_ANY method runs for every lifecycle event, in addition to the method for
     * that specific event.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.any(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.create(this);
    }

    /**
     * A subclass that overrides this without calling super skips this call to
     * LifecycleDelegates.destroy.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleDelegates.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.resume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.start(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.stop(this);
    }

}

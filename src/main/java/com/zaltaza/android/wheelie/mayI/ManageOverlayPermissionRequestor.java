/*
 * Single-permission requestor for the overlay permission. It supplies the
 * OverlayPermissionContract as launcher contract, the shared DefaultGrantResultFactory as result
 * factory, and a grant check read from the host through ContextSupplier. Lifecycle methods forward
 * to LifecycleDelegates as in the base class.
 */
package com.zaltaza.android.wheelie.mayI;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;
import app.permission2.ContextSupplier;
import app.permission2.OverlayPermissionContract;
import app.permission2.DefaultGrantResultFactory;
import app.permission2.SinglePermissionGrantResult;

public class ManageOverlayPermissionRequestor extends AbstractSinglePermissionRequestor {

    @Override
    public SinglePermissionGrantResult.GrantResultFactory createResultContract() {
        // The same INSTANCE is returned for every request, so each request's prepare call acts on
        // one shared object.
        return DefaultGrantResultFactory.INSTANCE;
    }

    @Override
    public ActivityResultContract<String, Boolean> createPermissionContract() {
        // Called from attach after host is set; the contract is built once per attach from the
        // host's context.
        return new OverlayPermissionContract(getHost().orElseThrow(IllegalStateException::new).getContext());
    }

    @Override
    public boolean isGranted(String permission) {
        // The permission argument is not used; with no host attached the result is false.
        return (boolean) getHost().map(ContextSupplier.INSTANCE).orElse(false);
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

/*
 * Single-permission requestor for runtime permissions asked through the androidx RequestPermission
 * contract. It builds a new RationaleGrantResultFactory for each request and checks grant state by
 * applying a StringContextSupplier for the permission to the host. Lifecycle methods forward to
 * LifecycleDelegates.
 */
package com.zaltaza.android.wheelie.mayI;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;
import app.permission2.StringContextSupplier;
import app.permission2.RationaleGrantResultFactory;
import app.permission2.SinglePermissionGrantResult;

public class ManifestSinglePermissionRequestor extends AbstractSinglePermissionRequestor {

    @Override
    public SinglePermissionGrantResult.GrantResultFactory createResultContract() {
        // A fresh factory per request, so a pending request's factory is never shared with the
        // next one.
        return new RationaleGrantResultFactory();
    }

    @Override
    public ActivityResultContract<String, Boolean> createPermissionContract() {
        // RequestPermission takes one permission name and yields true if it was granted.
        return new RequestPermission();
    }

    @Override
    public boolean isGranted(String permission) {
        // Returns false when no host is attached, which sends request down the launch path.
        return (boolean) getHost().map(new StringContextSupplier(permission)).orElse(false);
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

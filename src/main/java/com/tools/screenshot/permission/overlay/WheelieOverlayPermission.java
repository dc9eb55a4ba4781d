/*
 * Implements the overlay permission model directly over a PermissionRequestor. It exposes the
 * result through one LiveData. On each resume while checkPending is true, it marks that LiveData
 * as loading, runs OverlayPermissionCheck on the executor, and passes the outcome to
 * OverlayPermissionObserver. requestPermission clears checkPending, which stops later resume
 * checks. attach wires the requestor to the host and registers this object as a lifecycle
 * observer.
 */
package com.tools.screenshot.permission.overlay;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.android.wheelie.mayI.ManageOverlayPermissionRequestor;

import bolts.Task;

import app.core.overlay.NoopOverlayListener;
import app.core.overlay.OverlayPermissionCheck;
import app.core.overlay.OverlayPermissionObserver;
import app.core.overlay.OverlayPermissionViewModel;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import e.a.a.c.data.livedata.ResultSingleLiveData;
import app.shared.android.core.permission.PermissionRequestor;
import app.result.Lce;
import app.thread.task.CallableTask;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class WheelieOverlayPermission implements OverlayPermissionViewModel {

    public final Context context;
    public final PermissionRequestor requestor;

    /**
     * The only LiveData this class exposes; getOverlayState returns this same instance on every
     * call.
     */
    public final ResultSingleLiveData<Boolean> permissionResult = new ResultSingleLiveData<>();
    /**
     * Starts true so the first resume runs a check. AtomicBoolean lets any thread read or clear it
     * without extra locking.
     */
    public final AtomicBoolean checkPending = new AtomicBoolean(true);
    /**
     * Not final, so another executor can be assigned; the check of a resume uses whatever is set
     * at that moment.
     */
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    /**
     * The requestor is stored through its PermissionRequestor type.
     */
    public WheelieOverlayPermission(Context context, ManageOverlayPermissionRequestor requestor) {
        this.context = context;
        this.requestor = requestor;
    }

    @Override
    public LiveData<Lce<Boolean>> getOverlayState() {
        return permissionResult;
    }

    @Override
    public void attach(HostActivity host) {
        // The requestor is attached to the host before this object starts receiving lifecycle
        // events from it.
        requestor.attach(host);
        host.getLifecycle().addObserver(this);
    }

    /**
     * LifecycleObserver's other names for onBind reach attach here.
     */
    @Override
    public void onBind(HostActivity host) {
        attach(host);
    }

    @Override
    public void onResume() {
        // The check repeats on every resume until requestPermission clears the flag.
        if (checkPending.get()) {
            // The loading state is set on the calling thread before the background work starts, so
            // observers see loading first.
            permissionResult.state.loading();
            CallableTask.runInBackground(executor, new OverlayPermissionCheck(this))
                .thenOptional(new OverlayPermissionObserver(this));
        }
    }

    @Override
    public void request(String title, PermissionRequestor.Callback caller) {
        // The given arguments are not passed on to the requestor.
        requestor.request(null, NoopOverlayListener.INSTANCE);
    }

    @Override
    public void requestPermission() {
        // Only disables future resume checks; nothing is launched and the current LiveData value
        // is left as it is.
        checkPending.set(false);
    }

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

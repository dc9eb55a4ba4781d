/*
 * An observer whose bind method hands this object and the host activity to LifecycleDelegates.
 * Each of its annotated callbacks forwards its event to the matching LifecycleDelegates dispatch
 * method. onDestroy is the exception: it is empty and carries no annotation here.
 */
package com.zaltaza.android.wheelie.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;

public class LifecycleBoundValue<T> implements ILifecycleObserver {

    @Override
    public void bind(HostActivity activity) {
        // Passes this instance itself, not a wrapper, so later dispatches refer to the same
        // object.
        LifecycleDelegates.bind(LifecycleBoundValue.this, activity);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.dispatchCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.dispatchResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.dispatchPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.dispatchStop(this);
    }

    /**
     * Unlike the other callbacks, this one forwards nothing to LifecycleDelegates.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.dispatchStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.dispatchAnyEvent(this);
    }
}

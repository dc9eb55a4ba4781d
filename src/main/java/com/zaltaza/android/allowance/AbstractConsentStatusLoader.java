/*
 * Base lifecycle observer that attaches to a host through LifecycleDelegates. It forwards ON_ANY
 * and each callback from create to stop to LifecycleDelegates, passing this instance. onDestroy is
 * left empty and unannotated, so destroy is not forwarded.
 */
package com.zaltaza.android.allowance;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;

public abstract class AbstractConsentStatusLoader implements LifecycleObserver {

    @Override
    public void attach(HostActivity host) {
        LifecycleDelegates.attach(this, host);
    }

    /**
     * Called for every lifecycle event, in addition to the matching specific callback.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.onAny(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }

    /**
     * Subclasses overriding this get no destroy forwarding unless they call LifecycleDelegates
     * themselves.
     */
    @Override
    public void onDestroy() {
    }
}

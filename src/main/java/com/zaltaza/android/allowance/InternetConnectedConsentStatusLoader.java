/*
 * Concrete lifecycle observer whose attach and every lifecycle callback, ON_ANY and ON_DESTROY
 * included, forward to LifecycleDelegates with this instance. It differs from
 * AbstractConsentStatusLoader only in being concrete and in forwarding destroy.
 */
package com.zaltaza.android.allowance;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;

public class InternetConnectedConsentStatusLoader implements LifecycleObserver {

    @Override
    public void attach(HostActivity host) {
        LifecycleDelegates.attach(this, host);
    }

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
     * Annotated and forwarded, so destroy reaches LifecycleDelegates the same way as the earlier
     * events.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleDelegates.onDestroy(this);
    }
}

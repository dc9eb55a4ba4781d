/*
 * Base for internet connectivity checkers that publish a Boolean through LiveData. Subclasses
 * supply register, which starts listening for changes, and checkConnectivity, which takes a
 * reading. onResume runs both in that order, and observeConnectivity triggers a reading and hands
 * out a view of the connectivity value that skips repeats.
 */
package com.zaltaza.android.wheelie.network;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import e.a.a.c.network.ConnectivityLifecycleObserver;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;

import androidx.lifecycle.Transformations;

public abstract class AbstractInternetConnectivityChecker implements ConnectivityLifecycleObserver {

    /**
     * Starts with no value, so observers get nothing until a reading is set.
     */
    public final MutableLiveData<Boolean> connectivity = new MutableLiveData<>();

    public abstract void checkConnectivity();

    public abstract void register();

    @Override
    public LiveData<Boolean> observeConnectivity() {
        checkConnectivity();
        // Each call wraps connectivity anew; with readings true, true, false, an observer sees
        // true, false.
        LiveData<Boolean> observedConnectivity = Transformations.distinctUntilChanged(connectivity);
        return observedConnectivity;
    }

    /**
     * ConnectivityLifecycleObserver's getConnectivityLiveData, under the name this checker gives it.
     */
    @Override
    public LiveData<Boolean> getConnectivityLiveData() {
        return observeConnectivity();
    }

    @Override
    public void onResume() {
        // Listening starts before the reading, so a change arriving right after the reading is
        // still reported.
        register();
        checkConnectivity();
    }

    @Override
    public void attach(HostActivity host) {
        LifecycleDelegates.attach(this, host);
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

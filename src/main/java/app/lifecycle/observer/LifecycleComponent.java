package app.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.cache.listener.ListenerSet;

/**
 * Adds listener add/remove to the lifecycle callbacks. Event methods are redeclared with the same
 * u annotations; onDestroy is not redeclared and comes from LifecycleObserver.
 */
public interface LifecycleComponent<O> extends LifecycleObserver, ListenerSet<O> {

    @Override
    void add(O listener);

    @Override
    void remove(O listener);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

}

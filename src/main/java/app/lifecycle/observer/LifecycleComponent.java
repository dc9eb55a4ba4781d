package app.lifecycle.observer;

import c.s.h_2;
import c.s.u;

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
    @u(h_2.a_2.ON_ANY)
    void onAnyEvent();

    @Override
    @u(h_2.a_2.ON_CREATE)
    void onCreate();

    @Override
    @u(h_2.a_2.ON_START)
    void onStart();

    @Override
    @u(h_2.a_2.ON_RESUME)
    void onResume();

    @Override
    @u(h_2.a_2.ON_PAUSE)
    void onPause();

    @Override
    @u(h_2.a_2.ON_STOP)
    void onStop();

}

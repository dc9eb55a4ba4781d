package premium.trial;

import c.s.u;

import app.library.android.common.lifecycle.observer.LifecycleObserver;
import app.cache.listener.ListenerSet;

/**
 * Listens for premium changes and lifecycle events, and manages duration observers.
 */
public interface TrialStatusListener extends e.g.b.b.a.p, LifecycleObserver, ListenerSet<TrialTracker.DurationObserver> {

    /**
     * Called with the new premium status.
     */
    void onPremiumChanged(boolean premium);

    @Override
    @u(c.s.h_2.a_2.ON_ANY)
    void onAnyEvent();

    @Override
    @u(c.s.h_2.a_2.ON_CREATE)
    void onCreate();

    @Override
    @u(c.s.h_2.a_2.ON_DESTROY)
    void onDestroy();

    @Override
    @u(c.s.h_2.a_2.ON_PAUSE)
    void onPause();

    @Override
    @u(c.s.h_2.a_2.ON_RESUME)
    void onResume();

    @Override
    @u(c.s.h_2.a_2.ON_START)
    void onStart();

    @Override
    @u(c.s.h_2.a_2.ON_STOP)
    void onStop();

}

package premium.trial;

import c.s.u;

import app.ad.LifecycleAd;

/**
 * Lifecycle ad whose callbacks are each bound to their lifecycle event.
 */
public interface TrialLifecycleObserver extends LifecycleAd {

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

package app.ad;

import androidx.lifecycle.LiveData;

import c.s.h_2;
import c.s.u;

import app.lib.common.core.lifecycle.observer.LifecycleObserver;

/**
 * Each method is bound to a lifecycle event through the u annotation, so the observing lifecycle
 * calls it.
 */
public interface LifecycleAd extends LifecycleObserver {
    @Override
    @u(h_2.a_2.ON_ANY)
    void onAnyEvent();

    @Override
    @u(h_2.a_2.ON_CREATE)
    void onCreate();

    @Override
    @u(h_2.a_2.ON_STOP)
    void onStop();

    /**
     * Supplies observable load results for the given request.
     */
    LiveData<AdLoadResult> getStateLiveData(AdLoadRequest adLoadRequest);

    boolean isLoaded();

    @Override
    @u(h_2.a_2.ON_DESTROY)
    void onDestroy();

    @Override
    @u(h_2.a_2.ON_PAUSE)
    void onPause();

    @Override
    @u(h_2.a_2.ON_RESUME)
    void onResume();

    @Override
    @u(h_2.a_2.ON_START)
    void onStart();

    /**
     * Starts loading; the listener receives ad-specific callbacks.
     */
    void requestLoad(AdEventListener adEventListener);
}

/*
 * Re-declares the LifecycleAd callbacks with @OnLifecycleEvent, so androidx.lifecycle dispatches
 * each lifecycle event of an observed owner to the matching method.
 */
package premium.trial;

import androidx.lifecycle.OnLifecycleEvent;

import app.ad.LifecycleAd;

public interface TrialLifecycleObserver extends LifecycleAd {

    /**
     * Called for every event, in addition to that event's own method.
     */
    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    void onStop();

}

package app.ad;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleObserver;

/**
 * Each method is bound to a lifecycle event through the u annotation, so the observing lifecycle
 * calls it.
 */
public interface LifecycleAd extends LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    /**
     * Supplies observable load results for the given request.
     */
    LiveData<AdLoadResult> getStateLiveData(AdLoadRequest adLoadRequest);

    boolean isLoaded();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    /**
     * Starts loading; the listener receives ad-specific callbacks.
     */
    void requestLoad(AdEventListener adEventListener);

    /** Same as getStateLiveData, under the name the slider uses. */
    default LiveData<AdLoadResult> getState(AdLoadRequest adLoadRequest) {
        return getStateLiveData(adLoadRequest);
    }

    /** The names the home screen loads and shows the ad by. */
    default LiveData<AdLoadResult> load(AdLoadRequest adLoadRequest) {
        return getStateLiveData(adLoadRequest);
    }

    /** Loads with the given request; results reach the returned and earlier observers. */
    default LiveData<AdLoadResult> loadAd(AdLoadRequest adLoadRequest) {
        return getStateLiveData(adLoadRequest);
    }

    /** Hands the loaded ad to the listener, which shows it. */
    default void withRewardedAd(AdEventListener adEventListener) {
        requestLoad(adEventListener);
    }

    default void loadAd(AdEventListener adEventListener) {
        requestLoad(adEventListener);
    }
}

/*
 * Base for ads that report their load progress through LiveData and pass lifecycle callbacks to
 * LifecycleDelegates. Each getStateLiveData call creates a fresh single-event LiveData, posts
 * LOADING, and then lets the subclass's loadAd fill it. A throw from loadAd becomes a failed
 * result. observeLifecycle has to be called for the lifecycle callbacks to arrive.
 */
package com.zaltaza.billboard;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.lifecycle.owner.HostActivity;
import e.a.a.c.data.livedata.SingleEventLiveData;
import app.result.Lce;
import app.lifecycle.observer.LifecycleDelegates;

public abstract class AbstractAd implements LifecycleAd {

    /**
     * These shared results are reused by every ad, so observers receive the same instances each
     * time.
     */
    public static final AdLoadResult loadingState = new AdLoadResult(Lce.LoadStatus.LOADING, null, null);
    public static final AdLoadResult emptyState = AdLoadResult.loadedEmpty();

    @Override
    public void observeLifecycle(HostActivity ha) {
        ha.getLifecycle().addObserver(this);
    }

    @Override
    public LiveData<AdLoadResult> getStateLiveData(AdLoadRequest request) {

        final SingleEventLiveData<AdLoadResult> appLce = new SingleEventLiveData<>();
        // LOADING is set before loadAd, so an observer sees it first; setValue must run on the
        // main thread.
        appLce.setValue(loadingState);

        try {
            loadAd(request, appLce);
        } catch (Throwable t) {
            timber.log.Timber.e(t);
            // Only synchronous throws reach this point, and later failures must be posted by the
            // subclass itself.
            appLce.setValue(AdLoadResult.failed2(t));
        }
        return appLce;
    }

    /**
     * Implementations post their eventual success or failure to idsStateStore.
     */
    public abstract void loadAd(AdLoadRequest request, MutableLiveData<AdLoadResult> idsStateStore);

    /**
     * The lifecycle events keep the LifecycleDelegates bodies.
     */
    @Override
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }
}

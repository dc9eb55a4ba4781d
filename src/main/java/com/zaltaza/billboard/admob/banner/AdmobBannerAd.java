/*
 * Wraps a banner AdView as an AdmobAd. requestLoad hands the current view, if there is one, to a
 * BannerListenerForwarder built around the caller's AdEventListener. onDestroy passes the view to
 * BannerAdCleaner and then drops the reference. Each annotated lifecycle callback is routed to the
 * LifecycleDelegates method of the same name, with this instance.
 */
package com.zaltaza.billboard.admob.banner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.billboard.admob.AdmobAd;

import app.ad.AdEventListener;
import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ads.banner.events.BannerAdCleaner;
import app.ads.banner.events.BannerListenerForwarder;

import app.lifecycle.observer.LifecycleDelegates;
import com.google.android.gms.ads.AdView;

import java.util.Optional;

public class AdmobBannerAd extends AdmobAd {

    public static final int DEFAULT_VALUE;

    /**
     * The banner view this ad works on, public and typed as AdView despite its name; while it is
     * null, requestLoad and onDestroy skip their consumers.
     */
    public AdView adListener;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void loadAd(AdLoadRequest adLoadRequest, MutableLiveData<AdLoadResult> loadResultObserver) {
        throw null;
    }

    @Override
    public boolean isLoaded() {
        throw null;
    }

    @Override
    public void onDestroy() {
        // The cleaner runs before the field is cleared, because clearing first would leave the
        // Optional empty and skip the cleaner.
        Optional.ofNullable(adListener).ifPresent(BannerAdCleaner.INSTANCE);
        adListener = null;
        throw null;
    }

    @Override
    public void requestLoad(AdEventListener adEventListener) {
        // With no view set, the listener is never wired, and this call delivers no events to it.
        Optional.ofNullable(adListener).ifPresent(new BannerListenerForwarder(adEventListener));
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
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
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

    /**
     * Passes null for both superclass arguments, where AdmobNativeAd passes a Context and an ad
     * unit id.
     */
    protected AdmobBannerAd() {
        super(null, null);
    }
}

/*
 * Loads a native ad through the Google Mobile Ads AdLoader and reports its progress as
 * AdLoadResult values on a MutableLiveData. loadAd builds the loader from the inherited context
 * and ad unit id, applies any NativeAdOptions, registers a NativeAdCallback for this instance and
 * a NativeAdListener for the observer, and then starts the request. NativeAdListener sets the
 * shared loaded flag when the ad arrives, and isLoaded reads that flag. onDestroy hands the native
 * ad to NativeAdImpressionRecorder, clears the options and context, and resets the flag.
 * requestLoad passes the native ad, when present, to a NativeAdBindConsumer for the caller's
 * listener.
 */
package com.zaltaza.billboard.admob.nativead;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.billboard.admob.AdmobAd;

import app.ad.AdEvent;
import app.ad.AdEventListener;
import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ads.nativead.binding.NativeAdBindConsumer;
import app.ads.nativead.binding.NativeAdCallback;
import app.ads.nativead.binding.NativeAdImpressionRecorder;

import app.lifecycle.observer.LifecycleDelegates;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.LoadAdError;
import e.g.b.b.e.a.em;
import e.g.b.b.e.a.m90;
import e.g.b.b.e.a.z40;

import timber.log.Timber;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobNativeAd extends AdmobAd {

    public static final int DEFAULT_VALUE;

    /**
     * Optional loader options; when this is null, loadAd builds without options, and onDestroy
     * sets it back to null.
     */
    public NativeAdOptions nativeAd;

    /**
     * The native ad object itself; requestLoad and onDestroy act on it only when it is non-null.
     */
    public com.google.android.gms.ads.nativead.NativeAd nativeAdCallbacks;
    /**
     * Shared with NativeAdListener: onAdLoaded sets it to true, onDestroy sets it to false and
     * isLoaded reads it. The atomic holder makes the latest value visible across threads.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    static {
        DEFAULT_VALUE = 0;
    }

    public AdmobNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void loadAd(AdLoadRequest adLoadRequest, MutableLiveData<AdLoadResult> loadResultObserver) {

        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(getContext(), adUnitId);
        // Options are applied only when set; a null nativeAd leaves the builder's defaults.
        Optional.ofNullable(nativeAd).ifPresent(builder::withNativeAdOptions);

        // Each registration handles its own RemoteException, so a failure here does not stop the
        // listener registration or the load below.
        try {
            builder.b.u3(new z40(new NativeAdCallback(this)));
        } catch (RemoteException e) {
            m90.B2("Failed to add google native ad listener", e);
        }

        try {
            builder.b.t1(new em(new NativeAdListener(loadResultObserver)));
        } catch (RemoteException e) {
            m90.B2("Failed to set AdListener.", e);
        }

        // The load result comes back later through NativeAdListener, not as a return value; the
        // request is built from the caller's AdLoadRequest.
        builder.build().loadAd(buildAdRequest(adLoadRequest));
    }

    @Override
    public boolean isLoaded() {
        return loaded.get();
    }

    @Override
    public void onDestroy() {
        // The native ad is handed to the recorder before the options, flag and context are reset.
        Optional.ofNullable(nativeAdCallbacks).ifPresent(NativeAdImpressionRecorder.INSTANCE);
        nativeAd = null;
        loaded.set(false);
        context = null;
    }

    @Override
    public void requestLoad(AdEventListener adEventListener) {
        Optional.ofNullable(nativeAdCallbacks).ifPresent(new NativeAdBindConsumer(adEventListener));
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
     * Turns AdListener callbacks into AdLoadResult values on the observer given to loadAd. Clicks,
     * closes, impressions and opens become loaded results carrying the matching AdEvent. A load
     * failure becomes a failed result, and a successful load becomes an empty loaded result.
     */
    public class NativeAdListener extends com.google.android.gms.ads.AdListener {

        public final MutableLiveData<AdLoadResult> observer;

        public NativeAdListener(MutableLiveData<AdLoadResult> observer) {
            this.observer = observer;
        }

        @Override
        public void onAdClicked() {
            // LiveData.setValue must run on the main thread, so each callback here is expected
            // there.
            observer.setValue(AdLoadResult.loaded(AdEvent.CLICKED));
        }

        @Override
        public void onAdClosed() {
            observer.setValue(AdLoadResult.loaded(AdEvent.CLOSED));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            Timber.i("Failed to load native ad=%s error=%s", AdmobNativeAd.this, adError.toString());
            // Only the error's text is kept, as the message of a new RuntimeException; the
            // LoadAdError object itself is not passed on.
            observer.setValue(AdLoadResult.failed(new RuntimeException(adError.toString())));
        }

        @Override
        public void onAdImpression() {
            observer.setValue(AdLoadResult.loaded(AdEvent.IMPRESSION));
        }

        @Override
        public void onAdLoaded() {
            // The flag is set before the observer fires, so an observer that calls isLoaded
            // already sees true.
            loaded.set(true);
            observer.setValue(AdLoadResult.loadedEmpty());
        }

        @Override
        public void onAdOpened() {
            observer.setValue(AdLoadResult.loaded(AdEvent.OPENED));
        }
    }
}

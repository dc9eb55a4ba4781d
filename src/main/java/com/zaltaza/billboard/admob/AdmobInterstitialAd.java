/*
 * Loads an AdMob interstitial, keeps the loaded ad in a field, and reports the outcome through the
 * LiveData from getStateLiveData. isLoaded and requestLoad depend on that field, which is set only
 * by the load callback. onDestroy clears the ad's callback, then the field, then the context.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.billboard.AbstractAd;

import app.ad.AdEventListener;
import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.admob.callback.ClearInterstitialCallback;
import app.ad.admob.callback.InterstitialLoadedConsumer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Optional;

public class AdmobInterstitialAd extends AdmobAd {
    public static final int DEFAULT_FLAGS = 0;

    public InterstitialAd interstitialAd;

    public AdmobInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void loadAd(AdLoadRequest request, MutableLiveData<AdLoadResult> adLoaded) {
        // Calling getContext after destroy throws here, before any SDK call is made.
        InterstitialAd.load(getContext(), adUnitId, buildAdRequest(request), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                AdmobInterstitialAd.this.interstitialAd = (InterstitialAd) loadedAd;
                // Success posts the shared empty result, because the ad itself is kept in the
                // field rather than in the result.
                adLoaded.setValue(AbstractAd.emptyState);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The error is wrapped in a RuntimeException whose message is the error's
                // toString().
                final Throwable error = new RuntimeException(loadAdError.toString());
                adLoaded.setValue(AdLoadResult.failed2(error));
            }
        });
    }

    public final Optional<InterstitialAd> getInterstitialAd() {
        return Optional.ofNullable(interstitialAd);
    }

    @Override
    public boolean isLoaded() {
        return getInterstitialAd().isPresent();
    }

    @Override
    public void onDestroy() {
        // The callback is cleared first, because once the field is nulled the Optional would be
        // empty.
        getInterstitialAd().ifPresent(ClearInterstitialCallback.INSTANCE);
        interstitialAd = null;
        // super runs last and nulls the context.
        super.onDestroy();
    }

    @Override
    public void requestLoad(AdEventListener adEventListener) {
        // When no ad has loaded, nothing happens and the listener is not told.
        getInterstitialAd().ifPresent(new InterstitialLoadedConsumer(adEventListener));
    }
}

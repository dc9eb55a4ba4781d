package com.zaltaza.billboard.admob;

import android.content.Context;

import c.s.s;

import com.zaltaza.billboard.AbstractAd;

import app.ad.AdEventListener;
import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.admob.callback.ClearInterstitialCallback;
import app.ad.admob.callback.InterstitialLoadedConsumer;
import e.g.b.b.a.m_2;
import e.g.b.b.a.z.a_2;
import e.g.b.b.a.z.b_2;

import java.util.Optional;

/**
 * Interstitial ad kept until destroy; isLoaded reflects whether one has been stored.
 */
public class AdmobInterstitialAd extends AdmobAd {
    public static final int DEFAULT_FLAGS = 0;

    public a_2 interstitialAd;

    public AdmobInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void loadAd(AdLoadRequest request, s<AdLoadResult> adLoaded) {
        // Fails at once through getContext if the ad is already destroyed.
        a_2.a(getContext(), adUnitId, buildAdRequest(request), new b_2() {
            @Override
            public void b(Object loadedAd) {
                AdmobInterstitialAd.this.interstitialAd = (a_2) loadedAd;
                // A successful load posts the empty loaded result; the ad itself is read through
                // getInterstitialAd.
                adLoaded.q(AbstractAd.emptyState);
            }

            @Override
            public void a(m_2 loadAdError) {
                // On failure the earlier ad, if any, stays stored, so isLoaded can still be true.
                final Throwable error = new RuntimeException(loadAdError.toString());
                adLoaded.q(AdLoadResult.failed2(error));
            }
        });
    }

    public final Optional<a_2> getInterstitialAd() {
        return Optional.ofNullable(interstitialAd);
    }

    @Override
    public boolean isLoaded() {
        return getInterstitialAd().isPresent();
    }

    @Override
    public void onDestroy() {
        // Callbacks are cleared before the reference is dropped, then the context is released by
        // the parent.
        getInterstitialAd().ifPresent(ClearInterstitialCallback.INSTANCE);
        interstitialAd = null;
        super.onDestroy();
    }

    @Override
    public void requestLoad(AdEventListener adEventListener) {
        // Does nothing when no ad has loaded.
        getInterstitialAd().ifPresent(new InterstitialLoadedConsumer(adEventListener));
    }
}

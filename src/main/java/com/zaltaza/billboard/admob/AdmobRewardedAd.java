package com.zaltaza.billboard.admob;

import android.content.Context;
import android.os.RemoteException;

import c.s.s;

import app.ad.AdEventListener;
import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.ad.admob.callback.ClearRewardedCallback;
import app.ad.admob.callback.RewardedLoadedConsumer;
import e.g.b.b.a.d0.c_2;
import e.g.b.b.a.m_2;
import e.g.b.b.e.a.g80;
import e.g.b.b.e.a.lm;
import e.g.b.b.e.a.m90;
import e.g.b.b.e.a.p80;
import e.g.b.b.e.a.u80;
import e.g.b.b.e.a.vp;

import java.util.Optional;

public class AdmobRewardedAd extends AdmobAd implements LifecycleAd {
    public static final int DEFAULT_FLAGS = 0;

    public e.g.b.b.a.d0.b_2 rewardedAd;

    public AdmobRewardedAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void loadAd(AdLoadRequest request, s<AdLoadResult> adLoadResult) {
        // Read first, so a destroyed ad fails before any request is built.
        Context context = getContext();
        e.g.b.b.a.f_2 adRequest = buildAdRequest(request);
        c_2 loadCallback = new c_2() {
            @Override
            public void b(Object loadedAd) {
                AdmobRewardedAd.this.rewardedAd = (e.g.b.b.a.d0.b_2) loadedAd;
                adLoadResult.q(AdLoadResult.loadedEmpty());
            }

            @Override
            public void a(m_2 loadAdError) {
                // A failed load drops any earlier ad, so isLoaded turns false.
                AdmobRewardedAd.this.rewardedAd = null;
                final Throwable error = new RuntimeException(loadAdError.toString());
                adLoadResult.q(AdLoadResult.failed2(error));
            }
        };
        // Each argument is checked with its own message before the loader is made.
        e.f.a.f_2.h(context, "Context cannot be null.");
        e.f.a.f_2.h(adUnitId, "AdUnitId cannot be null.");
        e.f.a.f_2.h(adRequest, "AdRequest cannot be null.");
        e.f.a.f_2.h(loadCallback, "LoadCallback cannot be null.");
        // Hands the request to the SDK's internal rewarded ad loader
        p80 adLoader = new p80(context, adUnitId);
        vp internalRequest = adRequest.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            g80 service = adLoader.a;
            // When the loader has no service the request is skipped and no result is posted,
            // leaving observers on the loading state.
            if (service != null) {
                service.w4(lm.a.a(adLoader.b, internalRequest), new u80(loadCallback, adLoader));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged; no failed result is posted here.
            m90.K2("#007 Could not call remote method.", e);
        }
    }

    public final Optional<e.g.b.b.a.d0.b_2> getRewardedAd() {
        return Optional.ofNullable(rewardedAd);
    }

    @Override
    public boolean isLoaded() {
        return getRewardedAd().isPresent();
    }

    @Override
    public void onDestroy() {
        // Callbacks are cleared before the reference is dropped, then the context is released by
        // the parent.
        getRewardedAd().ifPresent(ClearRewardedCallback.INSTANCE);
        rewardedAd = null;
        super.onDestroy();
    }

    @Override
    public void requestLoad(AdEventListener adEventListener) {
        // Does nothing when no ad has loaded.
        getRewardedAd().ifPresent(new RewardedLoadedConsumer(adEventListener));
    }
}

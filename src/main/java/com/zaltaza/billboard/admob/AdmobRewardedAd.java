/*
 * Loads an AdMob rewarded ad and stores it in a field, posting success or failure to the given
 * LiveData. loadAd checks the context, ad unit id, request and callback for null, then passes the
 * request to an internal loader that reports through the callback. isLoaded, requestLoad and
 * onDestroy all work off the stored field, and onDestroy also drops the context.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import app.ad.AdEventListener;
import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.ad.admob.callback.ClearRewardedCallback;
import app.ad.admob.callback.RewardedLoadedConsumer;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import e.g.b.b.e.a.g80;
import e.g.b.b.e.a.lm;
import e.g.b.b.e.a.m90;
import e.g.b.b.e.a.p80;
import e.g.b.b.e.a.u80;
import e.g.b.b.e.a.vp;

import java.util.Optional;

public class AdmobRewardedAd extends AdmobAd implements LifecycleAd {
    public static final int DEFAULT_FLAGS = 0;

    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;

    public AdmobRewardedAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void loadAd(AdLoadRequest request, MutableLiveData<AdLoadResult> adLoadResult) {
        Context context = getContext();
        com.google.android.gms.ads.AdRequest adRequest = buildAdRequest(request);
        // The callback is built before the checks so it can be null-checked along with the other
        // inputs.
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd loadedAd) {
                AdmobRewardedAd.this.rewardedAd = (com.google.android.gms.ads.rewarded.RewardedAd) loadedAd;
                adLoadResult.setValue(AdLoadResult.loadedEmpty());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the field on failure makes isLoaded return false, even if an earlier
                // load had succeeded.
                AdmobRewardedAd.this.rewardedAd = null;
                final Throwable error = new RuntimeException(loadAdError.toString());
                adLoadResult.setValue(AdLoadResult.failed2(error));
            }
        };
        // Each check throws NullPointerException with its message, so a failed check surfaces as a
        // failed result through getStateLiveData.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context, "Context cannot be null.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        // Hands the request to the SDK's internal rewarded ad loader
        p80 adLoader = new p80(context, adUnitId);
        vp internalRequest = adRequest.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            g80 service = adLoader.a;
            // When adLoader.a is null, no request is sent, no callback fires, and the LiveData
            // stays at LOADING.
            if (service != null) {
                service.w4(lm.a.a(adLoader.b, internalRequest), new u80(loadCallback, adLoader));
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged, and the LiveData is not updated.
            m90.K2("#007 Could not call remote method.", e);
        }
    }

    public final Optional<com.google.android.gms.ads.rewarded.RewardedAd> getRewardedAd() {
        return Optional.ofNullable(rewardedAd);
    }

    @Override
    public boolean isLoaded() {
        return getRewardedAd().isPresent();
    }

    @Override
    public void onDestroy() {
        // The callback is cleared before the field is nulled, while the Optional still holds the
        // ad.
        getRewardedAd().ifPresent(ClearRewardedCallback.INSTANCE);
        rewardedAd = null;
        super.onDestroy();
    }

    @Override
    public void requestLoad(AdEventListener adEventListener) {
        // When no ad is stored, the listener gets no call.
        getRewardedAd().ifPresent(new RewardedLoadedConsumer(adEventListener));
    }
}

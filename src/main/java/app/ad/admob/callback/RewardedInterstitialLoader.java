/*
 * Loads a rewarded interstitial ad for a given context, using the ad's unit id and an AdRequest
 * built from the load request. The result goes back through a RewardedInterstitialLoadCallback,
 * which fills in the ad and the live data.
 */
package app.ad.admob.callback;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ad.AdLoadRequest;

import e.g.b.b.e.a.a90;
import e.g.b.b.e.a.b90;
import e.g.b.b.e.a.g80;
import e.g.b.b.e.a.lm;
import e.g.b.b.e.a.m90;
import e.g.b.b.e.a.vp;

import java.util.function.Consumer;

public final class RewardedInterstitialLoader implements Consumer {

    public final AdmobRewardedInterstitialAd ad;
    public final AdLoadRequest request;
    public final MutableLiveData callback;

    @Override
    public final void accept(Object context) {
        AdmobRewardedInterstitialAd rewardedInterstitialAd = this.ad;
        AdLoadRequest loadRequest = this.request;
        MutableLiveData resultLiveData = this.callback;
        // The argument is the ad's context, passed in by RewardedInterstitialListener after its
        // null check.
        Context androidContext = (Context) context;
        // The request is built before the null checks, so a null result is caught just below.
        com.google.android.gms.ads.AdRequest adRequest = rewardedInterstitialAd.buildAdRequest(loadRequest);
        String adUnitId = rewardedInterstitialAd.adUnitId;
        RewardedInterstitialLoadCallback rewardedInterstitialLoadCallback = new RewardedInterstitialLoadCallback(rewardedInterstitialAd, resultLiveData);
        // Each check throws NullPointerException with its message before any load starts. Context,
        // unit id, request and callback are checked in that order.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(androidContext, "Context cannot be null.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(rewardedInterstitialLoadCallback, "LoadCallback cannot be null.");
        b90 loader = new b90(androidContext, adUnitId);
        vp requestParcel = adRequest.a;
        try {
            g80 service = loader.a;
            // When this field is null the call is skipped. No callback then runs and the live data
            // keeps its previous value.
            if (service != null) {
                service.r1(lm.a.a(loader.b, requestParcel), new a90(rewardedInterstitialLoadCallback, loader));
            }
        } catch (RemoteException exception) {
            // A RemoteException is logged rather than rethrown. The callback is not invoked, so no
            // failure is posted to the live data.
            m90.K2("#007 Could not call remote method.", exception);
        }
    }

    public RewardedInterstitialLoader(AdmobRewardedInterstitialAd rewardedInterstitialAd, AdLoadRequest loadRequest, MutableLiveData resultLiveData) {
        this.ad = rewardedInterstitialAd;
        this.request = loadRequest;
        this.callback = resultLiveData;
    }
}

/*
 * Rewarded-interstitial ad whose loadAd runs Mobile Ads initialization instead of requesting an ad
 * directly, passing a RewardedInterstitialListener built from this ad, the request and the
 * LiveData. Under a lock, the listener is queued while initialization runs, called at once if it
 * has finished, or queued after this call starts initialization. The only constructor passes a
 * null context and ad unit id, so the public context field must be set before loadAd, or
 * getContext throws.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import app.ad.AdEventListener;
import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.ad.admob.callback.ClearRewardedInterstitialCallback;
import app.ad.admob.callback.RewardedInterstitialListener;
import app.ad.admob.callback.RewardedInterstitialLoadedConsumer;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import e.g.b.b.e.a.aq;
import e.g.b.b.e.a.bq;
import e.g.b.b.e.a.hr;
import e.g.b.b.e.a.m90;
import e.g.b.b.e.a.mn;
import e.g.b.b.e.a.o10;
import e.g.b.b.e.a.pr;
import e.g.b.b.e.a.t10;
import e.g.b.b.e.a.yb0;
import e.g.b.b.e.a.yp;
import e.g.b.b.e.a.zp;

import java.util.Optional;

public class AdmobRewardedInterstitialAd extends AdmobAd implements LifecycleAd {

    public static final int DEFAULT_FLAGS = 0;

    public RewardedInterstitialAd rewardedInterstitialAd;

    @Override
    public void loadAd(AdLoadRequest request, MutableLiveData<AdLoadResult> adLoadResult) {
        Context context = getContext();
        RewardedInterstitialListener listener = new RewardedInterstitialListener(this, request, adLoadResult);
        // Initializes the Mobile Ads SDK and notifies the listener once it is ready
        bq settingManager = bq.a();
        // Holding the lock on settingManager.c means only one caller can switch e_3 on and start
        // initialization.
        synchronized (settingManager.c) {
            // e_3 is set below when this path begins initialization, and while it stays set, later
            // calls only add their listener to b.
            if (settingManager.e_3) {
                bq.a().b.add(listener);
            } else if (settingManager.f) {
                // When f is set, the listener is called immediately with settingManager.c() and is
                // never queued.
                listener.onInitializationComplete(settingManager.c());
            } else {
                // The flag is set before any work, so calls that arrive next take the queueing
                // branch.
                settingManager.e_3 = true;
                bq.a().b.add(listener);
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (o10.a == null) {
                        o10.a = new o10();
                    }
                    o10.a.a(context, null);
                    settingManager.d(context);
                    settingManager.d.T2(new aq(settingManager));
                    settingManager.d.C2(new t10());
                    settingManager.d.b();
                    settingManager.d.y2(null, com.google.android.gms.dynamic.ObjectWrapper.wrap(null));
                    pr.a(context);
                    hr<Boolean> flag = pr.c3;
                    // When flag evaluates to false and settingManager.b() does not end with "0", a
                    // notice is logged and the listener notification is posted through yb0.a.
                    if (!mn.a.d.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        m90.b2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new zp(settingManager);
                        yb0.a.post(new yp(settingManager, listener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged; the listener stays in b and e_3 stays
                    // true.
                    m90.B2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
    }

    public final Optional<RewardedInterstitialAd> getRewardedInterstitialAd() {
        return Optional.ofNullable(rewardedInterstitialAd);
    }

    @Override
    public boolean isLoaded() {
        return getRewardedInterstitialAd().isPresent();
    }

    @Override
    public void onDestroy() {
        // The callback is cleared while the Optional still holds the ad, before the field is
        // nulled.
        getRewardedInterstitialAd().ifPresent(ClearRewardedInterstitialCallback.INSTANCE);
        rewardedInterstitialAd = null;
        super.onDestroy();
    }

    @Override
    public void requestLoad(AdEventListener adEventListener) {
        // With no stored ad, requestLoad does nothing.
        getRewardedInterstitialAd().ifPresent(new RewardedInterstitialLoadedConsumer(adEventListener));
    }

    /**
     * Both values are null, so context has to be assigned before loadAd, and toString shows a null
     * id.
     */
    protected AdmobRewardedInterstitialAd() {
        super(null, null);
    }
}

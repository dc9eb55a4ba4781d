/*
 * Starts a rewarded interstitial load once the mobile ads SDK reports that initialization has
 * finished. It hands the ad, request and result live data to a RewardedInterstitialLoader.
 */
package app.ad.admob.callback;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ad.AdLoadRequest;

import java.util.Optional;

public final class RewardedInterstitialListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    public final AdmobRewardedInterstitialAd ad;
    public final AdLoadRequest request;
    public final MutableLiveData callback;

    /**
     * The initialization status is ignored, so a load is tried whatever it reports.
     */
    @Override // OnInitializationCompleteListener
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        AdmobRewardedInterstitialAd rewardedInterstitialAd = this.ad;
        AdLoadRequest loadRequest = this.request;
        MutableLiveData resultLiveData = this.callback;
        // The loader runs only if the ad's context is non-null. When the context is null nothing
        // is loaded, and the live data gets no new value.
        Optional.ofNullable(rewardedInterstitialAd.context).ifPresent(new RewardedInterstitialLoader(rewardedInterstitialAd, loadRequest, resultLiveData));
    }

    public RewardedInterstitialListener(AdmobRewardedInterstitialAd rewardedInterstitialAd, AdLoadRequest loadRequest, MutableLiveData resultLiveData) {
        this.ad = rewardedInterstitialAd;
        this.request = loadRequest;
        this.callback = resultLiveData;
    }
}

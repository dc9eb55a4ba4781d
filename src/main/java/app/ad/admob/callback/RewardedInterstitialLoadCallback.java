/*
 * Records the result of a rewarded interstitial load on the owning ad and publishes it through the
 * live data. On success the loaded ad is stored and the shared empty state is posted. On failure
 * the stored ad is cleared, so a stale ad cannot be shown.
 */
package app.ad.admob.callback;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.billboard.AbstractAd;
import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ad.AdLoadResult;

public class RewardedInterstitialLoadCallback extends com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback {
    public final AdmobRewardedInterstitialAd ad;
    public final MutableLiveData callback;

    public RewardedInterstitialLoadCallback(AdmobRewardedInterstitialAd rewardedInterstitialAd, MutableLiveData resultLiveData) {
        this.ad = rewardedInterstitialAd;
        this.callback = resultLiveData;
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd obj) {
        com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd loadedAd = (com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd) obj;
        this.ad.rewardedInterstitialAd = loadedAd;
        // LiveData.setValue must be called on the main thread.
        this.callback.setValue(AbstractAd.emptyState);
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        this.ad.rewardedInterstitialAd = null;
        // Keeps only the error's text, wrapped in a RuntimeException inside a failed result.
        this.callback.setValue(AdLoadResult.failed2(new RuntimeException(loadAdError.toString())));
    }
}

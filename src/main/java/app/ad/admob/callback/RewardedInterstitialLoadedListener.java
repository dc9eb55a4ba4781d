/*
 * Listener told when a rewarded interstitial ad has finished loading.
 */
package app.ad.admob.callback;

import app.ad.AdEventListener;

public interface RewardedInterstitialLoadedListener extends AdEventListener {
    void onRewardedInterstitialLoaded(com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd rewardedInterstitialAd);
}

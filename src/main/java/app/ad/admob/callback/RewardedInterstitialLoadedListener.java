package app.ad.admob.callback;

import app.ad.AdEventListener;

/**
 * Listener for rewarded interstitial loads.
 */
public interface RewardedInterstitialLoadedListener extends AdEventListener {
    void onRewardedInterstitialLoaded(e.g.b.b.a.e0.a_2 rewardedInterstitialAd);
}

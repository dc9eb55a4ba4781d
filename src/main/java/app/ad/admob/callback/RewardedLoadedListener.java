package app.ad.admob.callback;

import app.ad.AdEventListener;

/**
 * Listener for rewarded ad loads.
 */
public interface RewardedLoadedListener extends AdEventListener {
    void onRewardedLoaded(e.g.b.b.a.d0.b_2 rewardedAd);
}

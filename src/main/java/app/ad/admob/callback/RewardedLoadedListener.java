/*
 * Listener told when a rewarded ad has finished loading.
 */
package app.ad.admob.callback;

import app.ad.AdEventListener;

public interface RewardedLoadedListener extends AdEventListener {
    void onRewardedLoaded(com.google.android.gms.ads.rewarded.RewardedAd rewardedAd);
}

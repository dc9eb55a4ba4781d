/*
 * Forwards a loaded rewarded interstitial ad to a listener that accepts it.
 */
package app.ad.admob.callback;

import app.ad.AdEventListener;

import java.util.function.Consumer;

public final class RewardedInterstitialLoadedConsumer implements Consumer {

    /**
     * Must be a RewardedInterstitialLoadedListener; any other type makes accept throw
     * ClassCastException.
     */
    public final AdEventListener listener;

    @Override
    public final void accept(Object rewardedInterstitialAd) {
        ((RewardedInterstitialLoadedListener) this.listener).onRewardedInterstitialLoaded((com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd) rewardedInterstitialAd);
    }

    public RewardedInterstitialLoadedConsumer(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }
}

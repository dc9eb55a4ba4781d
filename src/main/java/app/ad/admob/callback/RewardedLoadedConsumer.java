/*
 * Forwards a loaded rewarded ad to a listener that accepts it.
 */
package app.ad.admob.callback;

import app.ad.AdEventListener;

import java.util.function.Consumer;

public final class RewardedLoadedConsumer implements Consumer {

    /**
     * Must be a RewardedLoadedListener, or accept throws ClassCastException.
     */
    public final AdEventListener listener;

    @Override
    public final void accept(Object rewardedAd) {
        ((RewardedLoadedListener) this.listener).onRewardedLoaded((com.google.android.gms.ads.rewarded.RewardedAd) rewardedAd);
    }

    public RewardedLoadedConsumer(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }
}

/*
 * Detaches the full-screen content callback from a rewarded ad.
 */
package app.ad.admob.callback;

import java.util.function.Consumer;

public final class ClearRewardedCallback implements Consumer {

    public static final ClearRewardedCallback INSTANCE = new ClearRewardedCallback();

    /**
     * Throws ClassCastException if given anything other than a rewarded ad.
     */
    @Override
    public final void accept(Object rewardedAd) {
        ((com.google.android.gms.ads.rewarded.RewardedAd) rewardedAd).setFullScreenContentCallback(null);
    }
}

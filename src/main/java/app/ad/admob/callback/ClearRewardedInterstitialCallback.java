/*
 * Detaches the full-screen content callback from a rewarded interstitial ad by setting it to null.
 */
package app.ad.admob.callback;

import java.util.function.Consumer;

public final class ClearRewardedInterstitialCallback implements Consumer {

    public static final ClearRewardedInterstitialCallback INSTANCE = new ClearRewardedInterstitialCallback();

    /**
     * Throws ClassCastException if given anything other than a rewarded interstitial ad.
     */
    @Override
    public final void accept(Object rewardedInterstitialAd) {
        ((com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd) rewardedInterstitialAd).setFullScreenContentCallback(null);
    }
}

package e.g.b.b.e.a;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/** Stand-in for the ad SDK's internal rewarded interstitial load callback, which hands the result to the app's callback. */
public final class a90 {

    public final RewardedInterstitialAdLoadCallback callback;
    public final b90 ad;

    public a90(RewardedInterstitialAdLoadCallback callback, b90 ad) {
        this.callback = callback;
        this.ad = ad;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        if (callback != null) {
            callback.onAdFailedToLoad(error);
        }
    }
}

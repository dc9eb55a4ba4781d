package e.g.b.b.e.a;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Stand-in for the ad SDK's internal rewarded load callback, which hands the result to the app's callback. */
public final class u80 {

    public final RewardedAdLoadCallback callback;
    public final p80 ad;

    public u80(RewardedAdLoadCallback callback, p80 ad) {
        this.callback = callback;
        this.ad = ad;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        if (callback != null) {
            callback.onAdFailedToLoad(error);
        }
    }
}

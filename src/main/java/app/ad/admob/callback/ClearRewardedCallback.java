package app.ad.admob.callback;

import java.util.function.Consumer;

/**
 * Clears the rewarded ad's callback by passing null.
 */
public final class ClearRewardedCallback implements Consumer {

    public static final ClearRewardedCallback INSTANCE = new ClearRewardedCallback();

    @Override
    public final void accept(Object rewardedAd) {
        ((e.g.b.b.a.d0.b_2) rewardedAd).a(null);
    }
}

/*
 * Once a rewarded ad has loaded, shows it over the fragment's host activity, and AdEventForwarder
 * receives the earned reward. requireActivity throws if the fragment is not attached at that
 * moment.
 */
package premium.status.listeners;

import app.ad.admob.callback.RewardedLoadedListener;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tools.screenshot.premium.ui.PremiumStatusFragment;

public final class AdShowObserver implements RewardedLoadedListener {

    public final PremiumStatusFragment fragment;

    public AdShowObserver(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardedLoaded(RewardedAd rewardedAd) {
        rewardedAd.show(fragment.requireActivity(), new AdEventForwarder(fragment));
    }
}

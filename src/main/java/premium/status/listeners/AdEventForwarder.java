/*
 * Passes the reward item that the Mobile Ads SDK reports, once the user earns a rewarded ad's
 * reward, to the fragment's view model through onConsentResult.
 */
package premium.status.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.tools.screenshot.premium.ui.PremiumStatusFragment;

public final class AdEventForwarder implements OnUserEarnedRewardListener {

    public final PremiumStatusFragment fragment;

    public AdEventForwarder(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserEarnedReward(RewardItem adRequest) {
        this.fragment.viewModel.onConsentResult(adRequest);
    }
}

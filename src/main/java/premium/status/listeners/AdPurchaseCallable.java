/*
 * Wraps a rewarded ad's RewardItem in a Callable so that the view model's ad repository grants the
 * reward when the task runs. call has no result and returns null.
 */
package premium.status.listeners;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import java.util.concurrent.Callable;

public final class AdPurchaseCallable implements Callable<Void> {

    public final PremiumStatusViewModel viewModel;
    public final RewardItem ad;

    public AdPurchaseCallable(PremiumStatusViewModel viewModel, RewardItem ad) {
        this.viewModel = viewModel;
        this.ad = ad;
    }

    @Override
    public Void call() {
        this.viewModel.adRepository.grantReward(this.ad);
        return null;
    }
}

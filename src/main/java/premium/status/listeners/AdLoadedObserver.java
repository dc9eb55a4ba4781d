/*
 * Asks the view model to reload the subscription state only when a boolean Lce arrives as LOADED
 * with data true. Loading, failed or false results are ignored.
 */
package premium.status.listeners;

import androidx.lifecycle.Observer;

import app.result.Lce;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

public final class AdLoadedObserver implements Observer<Lce<Boolean>> {

    public final PremiumStatusViewModel viewModel;

    public AdLoadedObserver(PremiumStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Lce<Boolean> booleanLce) {
        if (booleanLce.status == Lce.LoadStatus.LOADED && booleanLce.data) {
            this.viewModel.loadSubscriptionState();
        }
    }
}

/*
 * Callable that reloads the subscription state through the view model. ConnectivityChangeHandler
 * submits it on reconnection when the previous billing load failed. call returns null.
 */
package premium.status.listeners;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import java.util.concurrent.Callable;

public final class RefreshBillingCallable implements Callable<Void> {

    public final PremiumStatusViewModel viewModel;

    public RefreshBillingCallable(PremiumStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void call() {
        this.viewModel.loadSubscriptionState();
        return null;
    }
}

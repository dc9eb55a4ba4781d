/*
 * Records connectivity changes in the view state and starts recovery work on reconnection. If the
 * last billing data failed, billing is reloaded, and a consent load check runs on every
 * reconnection. A disconnection only stores the flag.
 */
package premium.status.listeners;

import app.premium.status.viewstate.FailedStateFilter;
import app.premium.status.viewstate.PremiumStatusViewStateData;
import app.thread.task.CallableTask;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import java.util.Optional;
import java.util.function.BiConsumer;

public final class ConnectivityChangeHandler implements BiConsumer<Boolean, PremiumStatusViewStateData> {

    public final PremiumStatusViewModel viewModel;

    public ConnectivityChangeHandler(PremiumStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Boolean connected, PremiumStatusViewStateData data) {
        timber.log.Timber.d("Internet connectivity changed! Connected=%b data=%s", connected, data);
        data.isConnectedToInternet = connected;
        if (connected) {
            // FailedStateFilter maps billingData to a boolean. A null billingData is treated as
            // not failed, so in that case no billing reload is started.
            boolean billingFailed = (Boolean) Optional.ofNullable(data.billingData)
                    .map(FailedStateFilter.INSTANCE)
                    .orElse(Boolean.FALSE);
            if (billingFailed) {
                timber.log.Timber.d("loading billing purchases and skus");
                CallableTask.ofOptional(new RefreshBillingCallable(
                        this.viewModel
                ));
            }

            // This runs on every reconnection, whatever the billing state; loadConsentIfNeeded
            // decides whether consent is actually loaded.
            CallableTask.ofOptional(new ConnectivityRefreshCallable(this.viewModel, data));
        }
    }
}

/*
 * Callable that asks the view model to load consent if the given view state needs it.
 * ConnectivityChangeHandler submits it after each reconnection. It keeps the view state object it
 * was given, and call returns null.
 */
package premium.status.listeners;

import app.premium.status.viewstate.PremiumStatusViewStateData;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import java.util.concurrent.Callable;

public final class ConnectivityRefreshCallable implements Callable<Void> {

    public final PremiumStatusViewModel viewModel;
    public final PremiumStatusViewStateData state;

    public ConnectivityRefreshCallable(PremiumStatusViewModel viewModel, PremiumStatusViewStateData data) {
        this.viewModel = viewModel;
        this.state = data;
    }

    @Override
    public Void call() {
        this.viewModel.loadConsentIfNeeded(this.state);
        return null;
    }
}

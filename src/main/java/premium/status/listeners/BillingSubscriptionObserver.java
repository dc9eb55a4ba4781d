/*
 * On every view state change, recomputes the displayed status. PremiumStatusCallable is run
 * through CallableTask.callInBackground, and ProductFetchTask is chained after it to publish the
 * resulting Lce into the shared ResultLiveData source.
 */
package premium.status.listeners;

import androidx.lifecycle.Observer;

import e.a.a.c.data.livedata.ResultLiveData;
import app.premium.status.viewstate.PremiumStatusViewStateData;
import app.thread.task.CallableTask;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

public final class BillingSubscriptionObserver implements Observer<PremiumStatusViewStateData> {

    public final PremiumStatusViewModel viewModel;
    public final ResultLiveData source;

    public BillingSubscriptionObserver(PremiumStatusViewModel viewModel,
                                       ResultLiveData source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onChanged(PremiumStatusViewStateData premiumStatusViewStateData) {
        // The callable stores a reference to this same view state object. thenOptional hands
        // ProductFetchTask the finished task, so ProductFetchTask sees either the task's Lce
        // result or its error.
        CallableTask.callInBackground(new PremiumStatusCallable(premiumStatusViewStateData))
                .thenOptional(new ProductFetchTask(this.viewModel, this.source));
    }
}

/*
 * Bolts continuation that BillingSubscriptionObserver chains after PremiumStatusCallable. It
 * writes the finished task's outcome into the shared ResultLiveData.
 */
package premium.status.listeners;

import e.a.a.c.data.livedata.ResultLiveData;
import app.result.Lce;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class ProductFetchTask implements Continuation {

    public final ResultLiveData source;
    public final PremiumStatusViewModel viewModel;

    public ProductFetchTask(PremiumStatusViewModel viewModel,
                            ResultLiveData source) {
        this.viewModel = viewModel;
        this.source = source;
    }


    @Override
    public Object then(Task task) {
        // Publish the task result, or a failure built from the task's error
        this.source.setValue((Lce) Optional.ofNullable(task.getResult()).orElseGet(new FallbackPurchaseStateSupplier(task)));
        // The continuation's own return value is not used, so null is returned.
        return null;
    }
}

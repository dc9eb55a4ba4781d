package premium.status.listeners;

import e.a.a.c.data.livedata.ResultLiveData;
import app.result.Lce;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import d.d_2;
import d.f_2;

import java.util.Optional;

/**
 * Publishes the outcome of the view state task to the source.
 */
public final class ProductFetchTask implements d_2 {

    public final ResultLiveData source;
    public final PremiumStatusViewModel viewModel;

    public ProductFetchTask(PremiumStatusViewModel viewModel,
                            ResultLiveData source) {
        this.viewModel = viewModel;
        this.source = source;
    }


    @Override
    public Object a(f_2 task) {
        // Publish the task result, or a failure built from the task's error
        this.source.q((Lce) Optional.ofNullable(task.f()).orElseGet(new FallbackPurchaseStateSupplier(task)));
        return null;
    }
}

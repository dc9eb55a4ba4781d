/*
 * Turns a billing presenter's events into values on a shared ResultMutableLiveData. Billing being
 * unavailable becomes a failed Lce. A purchase list is either published as a paid user's state or
 * used to start a sku details load. That load is handed to SkuLoadCallback, which gets the same
 * live data and purchase list.
 */
package premium.billing;

import e.a.a.c.data.livedata.ResultMutableLiveData;
import app.result.Lce;
import app.core.view.ScreenPresenter;
import app.view.activity.ItemInfo;
import app.view.activity.ListPresenter;

import com.tools.screenshot.premium.billingr.BillingrBillingService;

import java.util.List;

public class BillingCallback implements ListPresenter {

    public final BillingrBillingService service;
    public final ResultMutableLiveData skuRepository;

    public BillingCallback(BillingrBillingService service, ResultMutableLiveData skuRepository) {
        this.service = service;
        this.skuRepository = skuRepository;
    }

    /**
     * PresenterBase's start, under the name this presenter gives it.
     */
    @Override
    public void start() {
        // Starting counts as billing being unavailable, so observers see the unavailable failure
        // at once.
        onBillingUnavailable();
    }

    @Override
    public void onBillingUnavailable() {
        skuRepository.setValue(Lce.failed(BillingrBillingService.UNAVAILABLE_ERROR));
    }

    @Override
    public void setScreen(ScreenPresenter result) {
        skuRepository.purchasesState.setError(result);
    }

    @Override
    public void displayItems(List<ItemInfo> iap) {
        // Details are fetched only when no purchase is a featured, available premium sku.
        if (SkuConstants.hasNoPremium(iap)) {
            timber.log.Timber.d("loading skus");
            service.billingClient.loadSkuDetails(SkuConstants.PREMIUM_SKUS, new SkuLoadCallback(service, skuRepository, iap));
        } else {
            // Paid users get their purchases with a failed sku result, so no sku is offered.
            skuRepository.purchasesState.setSuccess(new PurchasesState(iap, Lce.failed(new RuntimeException("Paid user!"))));
        }
    }

}

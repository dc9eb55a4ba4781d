/*
 * Receives the result of the product details request that BillingCallback makes for a non-premium
 * user. Each outcome shown here publishes a successful PurchasesState carrying the user's
 * purchases, with the sku part loaded or failed. Loaded products go to SkuDetailsLoader.
 * PurchaseUpdateCallback then publishes its result.
 */
package premium.billing;

import e.a.a.c.data.livedata.ResultMutableLiveData;
import app.result.Lce;
import app.core.view.ScreenPresenter;
import app.view.activity.ItemInfo;
import app.model.item.ProductScreen.ProductScreenListener;

import com.tools.screenshot.premium.billingr.BillingrBillingService;

import java.util.List;

public class SkuLoadCallback implements app.main.ui.screens.products.ProductScreenListenerImpl {
    public final BillingrBillingService service;
    public final ResultMutableLiveData skuRepository;
    /**
     * The user's purchases passed on from BillingCallback, not product details; kept so every
     * outcome still publishes them.
     */
    public final List<ItemInfo> skus;

    public SkuLoadCallback(BillingrBillingService service, ResultMutableLiveData skuRepository, List<ItemInfo> skus) {
        this.service = service;
        this.skuRepository = skuRepository;
        this.skus = skus;
    }

    /**
     * PresenterBase's start, under the name this presenter gives it.
     */
    @Override
    public void start() {
        // Starting counts as billing being unavailable.
        onBillingUnavailable();
    }

    @Override
    public void onBillingUnavailable() {
        skuRepository.purchasesState.setSuccess(new PurchasesState(skus, Lce.failed(BillingrBillingService.UNAVAILABLE_ERROR)));
    }

    /** Picks the premium skus from the products in the background and publishes them with the purchases. */
    @Override
    public void onProductsLoaded(List<app.model.item.ProductInfo> products) {
        // PurchaseUpdateCallback reads the task's error as well as its result, so a loader
        // exception reaches observers as a failed sku result.
        app.thread.task.CallableTask.of(new SkuDetailsLoader(this, products))
                .then(new PurchaseUpdateCallback(skuRepository, skus));
    }

    @Override
    public void onError(ScreenPresenter result) {
        // Unlike BillingCallback.setScreen, which sets an error, this publishes success with a
        // failed sku part.
        skuRepository.purchasesState.setSuccess(new PurchasesState(skus, Lce.failed(result)));
    }
}

/*
 * Connection callback that loads product details. Once the client is ready, it asks Play for the
 * in-app details of the given ids and reports the mapped products to the listener. A failed query
 * goes through onError, the same path as a connection error. The listener must be a
 * ProductScreenListenerImpl, because both reporting paths cast it and would throw
 * ClassCastException otherwise.
 */
package app.lib.billing.google;

import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.zaltaza.billingr.google.GoogleSkuDetailsFetcher;
import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

import app.core.view.ScreenPresenter;
import app.main.ui.screens.products.ProductScreenListenerImpl;
import app.model.item.ProductScreen;

/**
 * Queries the in-app sku details of the ids once the client is connected and reports the products.
 */
public final class SkuQueryCallback implements InitializedBillingClientSupplier.ConnectionCallback {

    public final GoogleSkuDetailsFetcher fetcher;
    public final List<String> productIds;
    public final ProductScreen.ProductScreenListener listener;

    public SkuQueryCallback(GoogleSkuDetailsFetcher fetcher, List<String> productIds, ProductScreen.ProductScreenListener listener) {
        this.fetcher = fetcher;
        this.productIds = productIds;
        this.listener = listener;
    }

    /** Billing is unavailable. */
    @Override
    public void start() {
        // The listener is told directly; nothing is queried.
        listener.onBillingUnavailable();
    }

    @Override
    public void onClientReady(BillingClient billingClient) {
        // Only the INAPP type is requested, so ids of subscriptions return no details here.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(productIds)
                .setType(BillingClient.SkuType.INAPP)
                .build();
        // The query is asynchronous, so the listener hears back later from the billing client's
        // callback, not from inside this method.
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetails) -> {
            // The branch depends on a check of billingResult. When it passes, the fetcher maps the
            // details to products for onProductsLoaded. Otherwise, c.d0.f_2.Y applied to the
            // result builds the RuntimeException inside the SkuLoadError that goes to onError.
            if (c.d0.f_2.y(billingResult)) {
                ((ProductScreenListenerImpl) listener).onProductsLoaded(fetcher.mapSkuDetails(skuDetails));
            } else {
                onError(new SkuLoadError(new RuntimeException(c.d0.f_2.Y(billingResult))));
            }
        });
    }

    /**
     * Both failures from setup and failed queries arrive here, and both go to the listener's
     * reportError unchanged.
     */
    @Override
    public void onError(ScreenPresenter error) {
        ((ProductScreenListenerImpl) listener).reportError(error);
    }
}

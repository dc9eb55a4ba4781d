/*
 * A billing client connection callback that routes each outcome to one ListPresenter. A ready
 * client starts the in-app purchase query, an error is set as the presenter's screen, and start
 * reports billing as unavailable.
 */
package app.billing.google;

import com.android.billingclient.api.BillingClient;
import com.zaltaza.billingr.google.GooglePurchaseFetcher;
import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

import app.core.view.ScreenPresenter;
import app.view.activity.ListPresenter;

/**
 * Queries the in-app purchases once the client is connected and reports them to the presenter.
 */
public final class InAppPurchasesQuery implements InitializedBillingClientSupplier.ConnectionCallback {

    public final GooglePurchaseFetcher fetcher;
    public final ListPresenter presenter;

    public InAppPurchasesQuery(GooglePurchaseFetcher fetcher, ListPresenter presenter) {
        this.fetcher = fetcher;
        this.presenter = presenter;
    }

    /** Billing is unavailable. */
    @Override
    public void start() {
        presenter.onBillingUnavailable();
    }

    @Override
    public void onClientReady(BillingClient billingClient) {
        // The static method is given this query's fetcher, the ready client and the presenter,
        // which receives the results.
        GooglePurchaseFetcher.queryInAppPurchases(fetcher, billingClient, presenter);
    }

    @Override
    public void onError(ScreenPresenter error) {
        // The error reaches the presenter unchanged, with no wrapping or retry.
        presenter.setScreen(error);
    }
}

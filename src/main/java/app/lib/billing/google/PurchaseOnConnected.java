/*
 * Connection callback for a purchase. When the client is ready it launches the billing flow for
 * the purchaser through the host. start and onError are reported to the host's presenter, and only
 * when one is present; with no presenter, nothing is reported. No state changes between calls.
 */
package app.lib.billing.google;

import com.android.billingclient.api.BillingClient;
import com.zaltaza.billingr.google.GoogleSkuPurchaser;
import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

import app.core.view.ScreenPresenter;
import app.view.activity.ActivityHost;
import app.view.activity.PageScreen;

/**
 * Launches the billing flow for the host's product once the client is connected.
 */
public final class PurchaseOnConnected implements InitializedBillingClientSupplier.ConnectionCallback {

    public final GoogleSkuPurchaser purchaser;
    public final ActivityHost activityHost;

    public PurchaseOnConnected(GoogleSkuPurchaser purchaser, ActivityHost activityHost) {
        this.purchaser = purchaser;
        this.activityHost = activityHost;
    }

    /** Billing is unavailable. */
    @Override
    public void start() {
        // getPresenter gives an Optional, so with no presenter attached this call does nothing.
        activityHost.getPresenter().ifPresent(PageScreen.PageScreenListener::onUnavailable);
    }

    @Override
    public void onClientReady(BillingClient billingClient) {
        // The static launcher receives the purchaser, the connected client and the host; which
        // product is bought is decided there.
        GoogleSkuPurchaser.launchBillingFlow(purchaser, billingClient, activityHost);
    }

    @Override
    public void onError(ScreenPresenter presenter) {
        // The presenter is passed on unchanged, so a SkuLoadError built during setup reaches the
        // purchase screen as is.
        activityHost.getPresenter().ifPresent(listener -> listener.attachListScreen(presenter));
    }
}

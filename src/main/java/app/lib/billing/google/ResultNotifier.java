/*
 * Runs once the billing client has finished setup. It clears the supplier's connecting flag, then
 * reports to the callback the supplier is holding, choosing the callback's method by response
 * code. If findCallback is empty, the result is dropped without notice.
 */
package app.lib.billing.google;

import java.util.function.Consumer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.zaltaza.billingr.google.InitializedBillingClientSupplier;
import app.media2.AppHelper;

/**
 * Hands the setup result to the supplier's waiting callback: the ready client, billing unavailable, or an error.
 */
public final class ResultNotifier implements Consumer<InitializedBillingClientSupplier> {

    public final BillingResult billingResult;

    public ResultNotifier(BillingResult billingResult) {
        this.billingResult = billingResult;
    }

    @Override
    public void accept(InitializedBillingClientSupplier supplier) {
        // The flag is cleared before any callback runs, so a callback that starts a new connection
        // sees that no connection is in progress.
        supplier.connecting.set(false);
        int code = billingResult.getResponseCode();
        // For example, code OK hands over supplier.billingClient, and BILLING_UNAVAILABLE calls
        // onBillingUnavailable. Every other code becomes an error whose message starts with
        // "Billing setup failed: ".
        if (code == BillingClient.BillingResponseCode.OK) {
            supplier.findCallback().ifPresent(callback -> callback.onClientReady(supplier.billingClient));
        } else if (code == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            supplier.findCallback().ifPresent(callback -> callback.onBillingUnavailable());
        } else {
            String message = "Billing setup failed: " + AppHelper.billingResultToString(billingResult);
            // The failure is wrapped twice: a RuntimeException inside a SkuLoadError, which the
            // callback receives through onError.
            supplier.findCallback().ifPresent(new ErrorNotifier(new SkuLoadError(new RuntimeException(message))));
        }
    }
}

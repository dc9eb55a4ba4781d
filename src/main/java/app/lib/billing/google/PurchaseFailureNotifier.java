/*
 * Chooses how the purchase screen learns that a billing flow did not launch. The choice depends
 * only on the billing result's response code. The purchaser and host are stored, but accept reads
 * only the billing result and the listener.
 */
package app.lib.billing.google;

import java.util.function.Consumer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.zaltaza.billingr.google.GoogleSkuPurchaser;

import app.view.activity.ActivityHost;
import app.view.activity.PageScreen;
import app.media2.AppHelper;

/**
 * Reports a billing flow that did not launch: billing unavailable, or the failed result as an error.
 */
public final class PurchaseFailureNotifier implements Consumer<PageScreen.PageScreenListener> {

    public final GoogleSkuPurchaser purchaser;
    public final BillingResult billingResult;
    public final ActivityHost activityHost;

    public PurchaseFailureNotifier(GoogleSkuPurchaser purchaser, BillingResult billingResult, ActivityHost activityHost) {
        this.purchaser = purchaser;
        this.billingResult = billingResult;
        this.activityHost = activityHost;
    }

    @Override
    public void accept(PageScreen.PageScreenListener listener) {
        // BILLING_UNAVAILABLE has its own callback, so the screen can show the unavailable state
        // instead of an error.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            listener.onUnavailable();
        } else {
            // Any other code becomes a RuntimeException whose message is AppHelper's text for the
            // result, wrapped in SkuLoadError.
            listener.attachListScreen(new SkuLoadError(new RuntimeException(AppHelper.billingResultToString(billingResult))));
        }
    }
}

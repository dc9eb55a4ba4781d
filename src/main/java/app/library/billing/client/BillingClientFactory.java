/*
 * Turns a BillingClientConfig into a Play BillingClient that reports purchase updates to the
 * listener passed in. Each apply call builds a new client from the config's current values.
 */
package app.library.billing.client;

import java.util.function.Function;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Builds a Play billing client from the config, reporting purchase updates to the given listener.
 */
public class BillingClientFactory implements Function<PurchasesUpdatedListener, BillingClient> {

    public final BillingClientConfig config;

    public BillingClientFactory(BillingClientConfig config) {
        this.config = config;
    }

    @Override
    public BillingClient apply(PurchasesUpdatedListener listener) {
        BillingClient.Builder builder = BillingClient.newBuilder(config.context).setListener(listener);
        // The flag is read on every apply call, so changing the config later affects only clients
        // built after the change.
        if (config.enablePendingPurchases) {
            builder.enablePendingPurchases();
        }
        return builder.build();
    }
}

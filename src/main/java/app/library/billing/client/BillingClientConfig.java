/*
 * Settings holder read by BillingClientFactory; the context is fixed at construction, while both
 * flags start false and stay mutable.
 */
package app.library.billing.client;

import android.content.Context;

/**
 * How the Play billing client is built.
 */
public class BillingClientConfig {

    public final Context context;
    public boolean enablePendingPurchases;
    public boolean enableAutoConnect;

    public BillingClientConfig(Context context) {
        this.context = context;
    }
}

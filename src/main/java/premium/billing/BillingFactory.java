/*
 * Builds the billing facade. One client configuration, with pending purchases and auto connect
 * turned on, feeds a single InitializedBillingClientSupplier. Every Google fetcher, purchaser,
 * checker, consumer and acknowledger built below shares that supplier. As a javax.inject.Provider,
 * get builds a new facade from the context field on each call.
 */
package premium.billing;

import android.content.Context;

import app.billing.Billingr;
import app.library.billing.client.BillingClientConfig;
import app.library.billing.client.BillingClientFactory;

import com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser;
import com.zaltaza.billingr.google.GoogleBillingAvailabilityChecker;
import com.zaltaza.billingr.google.GoogleBillingr;
import com.zaltaza.billingr.google.GooglePurchaseAcknowledger;
import com.zaltaza.billingr.google.GooglePurchaseConsumer;
import com.zaltaza.billingr.google.GooglePurchaseFetcher;
import com.zaltaza.billingr.google.GoogleSkuDetailsFetcher;
import com.zaltaza.billingr.google.GoogleSkuPurchaser;
import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

public final class BillingFactory implements javax.inject.Provider {

    /**
     * Not assigned by this class, so whoever owns the provider sets it before get is called.
     */
    public Context context;

    /** The billing facade for the context. */
    @Override
    public Object get() {
        return createBillingr(context);
    }

    public static Billingr createBillingr(Context context) {

        BillingClientConfig premiumRequestHandling = new BillingClientConfig(context);
        premiumRequestHandling.enablePendingPurchases = true;
        premiumRequestHandling.enableAutoConnect = true;

        // A single supplier instance is passed to all six Google components, so they work through
        // the same client.
        InitializedBillingClientSupplier billingClient = new InitializedBillingClientSupplier(new BillingClientFactory(premiumRequestHandling));
        GooglePurchaseFetcher foregroundLifecycleListener = new GooglePurchaseFetcher(billingClient);
        GoogleSkuPurchaser skuPurchaser = new GoogleSkuPurchaser(billingClient);
        GoogleSkuDetailsFetcher skuDetailsFetcher = new GoogleSkuDetailsFetcher(billingClient);
        return new GoogleBillingr(foregroundLifecycleListener,
                skuDetailsFetcher,
                new AnalyticsSkuPurchaser(skuPurchaser),
                new GoogleBillingAvailabilityChecker(billingClient),
                new GooglePurchaseConsumer(billingClient),
                new GooglePurchaseAcknowledger(billingClient));
    }
}

/*
 * Declares the abstract operations a store billing client must provide, expressed with Play
 * Billing library types. These are a connection lifecycle, a purchase flow launched from an
 * Activity, purchase and SKU detail queries, and consumption. Some operations return library
 * result objects directly, while others report through callbacks or listeners passed in.
 */
package app.billing.client;

import android.app.Activity;

import app.store.billing.PurchaseCallback;
import app.store.billing.SkuDetailsCallback;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

public abstract class BillingService {
    public abstract void startConnection(PurchaseHolder purchaseHolder, PurchaseCallback callback);

    public abstract void disconnect();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams billingFlowParams);

    public abstract Purchase.PurchasesResult queryPurchase(String str);

    public abstract void querySkuDetails(SkuDetailsParams skuDetailsParams, SkuDetailsCallback callback);

    public abstract void consume(PurchaseUpdateListener purchaseUpdateListener);
}

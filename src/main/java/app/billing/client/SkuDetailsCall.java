/*
 * Wraps one buy-intent request as a Callable so the owning BillingClientImpl can run it off the
 * calling thread.
 */
package app.billing.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class SkuDetailsCall implements Callable {
    public final BillingClientImpl owner;
    public final int apiVersion;
    public final SkuDetails details;
    public final String type;
    public final Bundle extraParams;

    @Override
    public final Object call() throws RemoteException {
        // Reads the package name from the owner's e_3 and the SKU string from the stored
        // SkuDetails. It then passes them, with the version, type, a null argument and the extra
        // bundle, to the owner's f.getBuyIntent. That result is returned as is, and any
        // RemoteException propagates to whoever runs the Callable.
        BillingClientImpl billingClientImpl = this.owner;
        int version = this.apiVersion;
        String packageName = billingClientImpl.e_3.getPackageName();
        String detailsValue = this.details.getSku();
        String skuType = this.type;
        return billingClientImpl.f.getBuyIntent(version, packageName, detailsValue, skuType, null, this.extraParams);
    }

    public SkuDetailsCall(BillingClientImpl client, int apiVersion, SkuDetails details, String type, BillingFlowParams params, Bundle extraParams) {
        this.owner = client;
        this.apiVersion = apiVersion;
        this.details = details;
        this.type = type;
        this.extraParams = extraParams;
    }
}

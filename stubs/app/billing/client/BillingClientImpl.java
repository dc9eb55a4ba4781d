package app.billing.client;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the billing library's internal client (package-private in billing 4.0.0, so the
 * served class cannot be named here): the app context and the Play billing service it talks to.
 * There is no Play Store here, so the service answers every purchase request with
 * BILLING_UNAVAILABLE and grants nothing.
 */
public class BillingClientImpl {

    /** The response code the Play billing service gives when billing is not available. */
    public static final int BILLING_UNAVAILABLE = 3;

    public final Context e_3;

    public final IInAppBillingService f;

    public BillingClientImpl(Context context) {
        this.e_3 = context;
        this.f = new UnavailableBillingService();
    }

    /** The Play billing service's purchase entry point. */
    public interface IInAppBillingService {
        Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                String developerPayload, Bundle extraParams) throws RemoteException;
    }

    /** The answer of a device without the Play Store: billing unavailable, no buy intent. */
    static final class UnavailableBillingService implements IInAppBillingService {
        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                String developerPayload, Bundle extraParams) {
            Bundle result = new Bundle();
            result.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
            result.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
            return result;
        }
    }
}

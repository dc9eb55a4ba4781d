/*
 * Collects the inputs for the premium status screen: billing data wrapped in Lce, trial duration,
 * whether ads can load, and connectivity. isReady gates on only the billing data and trial
 * duration. The static constants are single shared instances of the fixed view states plus a
 * loading Lce.
 */
package app.premium.status.viewstate;

import app.result.Lce;
import app.viewstate.ViewStateSource;
import premium.billing.PurchasableSku;

import java.time.Duration;

public class PremiumStatusViewStateData implements ViewStateSource {
    public static final OfflineViewState OFFLINE_STATE = new OfflineViewState();
    public static final ErrorViewState ERROR_STATE = new ErrorViewState();
    /**
     * A loading Lce with null payloads. While billingData holds it, isReady is false.
     */
    public static final Lce<BillingData> LOADING_STATE = new Lce<>(Lce.LoadStatus.LOADING, null, null);
    public static final StatusViewState PREMIUM_STATE = new PremiumUserState();
    public Lce<BillingData> billingData;
    public boolean adsLoadable;
    public boolean isConnectedToInternet;
    public Duration trialDuration;

    @Override
    public boolean isReady() {
        Lce<BillingData> lce = this.billingData;
        // Ready needs billingData non-null and not LOADING, and trialDuration non-null.
        // adsLoadable and isConnectedToInternet do not affect readiness. A FAILED billing result
        // still counts as ready.
        return (lce == null || lce.status == Lce.LoadStatus.LOADING || this.trialDuration == null) ? false : true;
    }

    public String toString() {
        StringBuilder p = new StringBuilder("PremiumStatusViewStateData{billingDataLce=");
        p.append(this.billingData);
        p.append(", premiumStatusTrialDuration=");
        p.append(this.trialDuration);
        p.append(", adsLoadable=");
        p.append(this.adsLoadable);
        p.append(", isConnectedToInternet=");
        p.append(this.isConnectedToInternet);
        p.append('}');
        return p.toString();
    }

    /**
     * Billing result: whether the user is free, plus the offer; purchasableSku may be null as far
     * as this class checks.
     */
    public static class BillingData {
        public final boolean freeUser;
        public final PurchasableSku purchasableSku;

        BillingData(boolean freeUser, PurchasableSku purchasableSku) {
            this.freeUser = freeUser;
            this.purchasableSku = purchasableSku;
        }

        /** The purchase state reducer's form; the third value is not kept. */
        public BillingData(boolean freeUser, PurchasableSku purchasableSku, Object unused) {
            this(freeUser, purchasableSku);
        }

        public String toString() {
            StringBuilder p = new StringBuilder("BillingData{freeUser=");
            p.append(this.freeUser);
            p.append(", purchasableSku=");
            p.append(this.purchasableSku);
            p.append('}');
            return p.toString();
        }
    }
}

package c.d0;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;

import app.media2.AppHelper;
import app.view.activity.ItemInfo;

/**
 * The app's static helpers under the short name that the trial and purchase checks still call;
 * each one is the helper of the same meaning in {@link AppHelper}, which every other caller uses.
 */
public final class f_2 {

    private f_2() {
    }

    public static boolean B(Duration duration) {
        return AppHelper.isPositiveDuration(duration);
    }

    public static boolean D(Duration duration) {
        return AppHelper.isZeroOrNegative(duration);
    }

    public static ZonedDateTime I() {
        return AppHelper.currentUtcTime();
    }

    public static List<ItemInfo> X(List<Purchase> purchases) {
        return AppHelper.convertPurchases(purchases);
    }

    public static String Y(BillingResult result) {
        return AppHelper.billingResultToString(result);
    }

    /**
     * Y and y differ only in case: Y returns text and y returns a boolean.
     */
    public static boolean y(BillingResult result) {
        return AppHelper.isBillingOk(result);
    }
}

package app.playservices.billing;

import android.util.Log;

/**
 * Stand-in for the billing library's internal logger, writing warnings to the platform log.
 */
public final class BillingLogger {

    private BillingLogger() {
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}

package e.g.b.b.e.a;

import android.util.Log;

/** Stand-in for the ad SDK's internal logger. */
public final class m90 {

    private static final String TAG = "Ads";

    private m90() {
    }

    public static void b2(String message) {
        Log.w(TAG, message);
    }

    public static void k2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void B2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void K2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}

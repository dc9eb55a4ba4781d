package e.g.d.m.j;

import android.util.Log;

/**
 * Stand-in for the Crashlytics SDK's internal logger, writing to the platform log under the
 * SDK's tag.
 */
public class b_2 {

    public static final b_2 a = new b_2("FirebaseCrashlytics");

    public final String tag;

    public b_2(String tag) {
        this.tag = tag;
    }

    /** Logs a warning. */
    public void f(String message) {
        Log.w(tag, message);
    }
}

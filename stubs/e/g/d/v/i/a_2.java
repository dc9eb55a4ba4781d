package e.g.d.v.i;

import android.util.Log;

/**
 * Stand-in for the Performance Monitoring SDK's internal logger, writing to the platform log under
 * the SDK's tag.
 */
public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 getInstance() {
        return INSTANCE;
    }

    public void warn(String message) {
        Log.w("FirebasePerformance", message);
    }
}

package e.g.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad SDK's internal main-thread handler. */
public final class yb0 {

    public static final Handler a = new Handler(Looper.getMainLooper());

    private yb0() {
    }
}

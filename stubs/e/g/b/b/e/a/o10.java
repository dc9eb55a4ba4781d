package e.g.b.b.e.a;

import android.content.Context;

/** Stand-in for the ad SDK's internal startup hook; it has nothing to do here. */
public final class o10 {

    public static o10 a;

    public void a(Context context, String unused) {
    }
}

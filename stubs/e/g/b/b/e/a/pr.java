package e.g.b.b.e.a;

import android.content.Context;

/** Stand-in for the ad SDK's internal flags. */
public final class pr {

    /** Whether the SDK's initialization functionality is available. */
    public static final hr<Boolean> c3 = new hr<>(Boolean.TRUE);

    private pr() {
    }

    public static void a(Context context) {
    }
}

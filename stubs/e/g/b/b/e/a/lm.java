package e.g.b.b.e.a;

import android.content.Context;

/** Stand-in for the ad SDK's internal request-parcel factory; the request is passed on as it is. */
public final class lm {

    public static final lm a = new lm();

    public vp a(Context context, vp request) {
        return request;
    }
}

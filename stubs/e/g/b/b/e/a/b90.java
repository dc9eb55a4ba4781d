package e.g.b.b.e.a;

import android.content.Context;

/** Stand-in for the ad SDK's internal rewarded interstitial ad: holds the service that loads it and the context. */
public final class b90 {

    public final g80 a;
    public final Context b;
    public final String adUnitId;

    public b90(Context context, String adUnitId) {
        this.b = context;
        this.adUnitId = adUnitId;
        this.a = new g80();
    }
}

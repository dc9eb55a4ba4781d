package e.g.b.b.e.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** Stand-in for the ad SDK's internal InitializationStatus. */
public final class zp implements InitializationStatus {

    public final bq manager;

    public zp(bq manager) {
        this.manager = manager;
    }
}

package e.g.b.b.e.a;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ad SDK's internal banner controller; no remote ad is ever created here (no network). */
public final class xp {

    /** The remote ad, null until one is created. */
    public fo i;
    public AdListener adListener;
}

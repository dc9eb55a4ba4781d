package e.g.b.b.e.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/** Stand-in for the ad SDK's internal MobileAds settings manager, which runs the SDK's initialization. */
public final class bq {

    private static bq instance;

    /** Listeners waiting for initialization to complete. */
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Lock for the initialization state. */
    public final Object c = new Object();
    /** The remote manager, made by d(Context). */
    public SettingManagerRemote d;
    /** Whether initialization is running. */
    public boolean e_3;
    /** Whether initialization has completed. */
    public boolean f;
    /** The status reported when initialization functionality is unavailable. */
    public InitializationStatus h;

    public static synchronized bq a() {
        if (instance == null) {
            instance = new bq();
        }
        return instance;
    }

    /** The SDK version. */
    public String b() {
        return "20.4.0";
    }

    /** The initialization status. */
    public InitializationStatus c() {
        synchronized (c) {
            return h != null ? h : new zp(this);
        }
    }

    /** Makes the remote manager if there is none yet. */
    public void d(Context context) {
        if (d == null) {
            d = new SettingManagerRemote();
        }
    }
}

package e.g.b.b.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the ad SDK's internal task that hands the initialization status to a listener. */
public final class yp implements Runnable {

    public final bq manager;
    public final OnInitializationCompleteListener listener;

    public yp(bq manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.h);
    }
}

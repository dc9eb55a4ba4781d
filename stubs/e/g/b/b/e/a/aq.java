package e.g.b.b.e.a;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's internal initialization callback: marks the SDK initialized and calls the queued listeners. */
public final class aq {

    public final bq manager;

    public aq(bq manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        List<OnInitializationCompleteListener> listeners;
        synchronized (manager.c) {
            manager.e_3 = false;
            manager.f = true;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        InitializationStatus status = manager.c();
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }
}

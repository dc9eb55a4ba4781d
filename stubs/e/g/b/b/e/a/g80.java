package e.g.b.b.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ad SDK's internal rewarded ad service: with no network every load fails through its callback. */
public class g80 {

    /** Loads a rewarded interstitial ad. */
    public void r1(vp request, a90 callback) throws RemoteException {
        callback.onAdFailedToLoad(LoadAdError.networkError());
    }

    /** Loads a rewarded ad. */
    public void w4(vp request, u80 callback) throws RemoteException {
        callback.onAdFailedToLoad(LoadAdError.networkError());
    }
}

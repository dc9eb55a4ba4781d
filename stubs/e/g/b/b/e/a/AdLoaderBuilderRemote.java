package e.g.b.b.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Stand-in for the ad SDK's internal native ad loader builder (AdLoader.Builder's field b, a type the code
 * does not name). No network here: a load fails through the registered AdListener.
 */
public final class AdLoaderBuilderRemote {

    public final String adUnitId;
    public z40 nativeAdLoadedListener;
    public em adListener;
    public NativeAdOptions nativeAdOptions;

    public AdLoaderBuilderRemote(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Registers the native-ad-loaded listener. */
    public void u3(z40 listener) throws RemoteException {
        this.nativeAdLoadedListener = listener;
    }

    /** Registers the AdListener. */
    public void t1(em listener) throws RemoteException {
        this.adListener = listener;
    }

    public void load(vp request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(LoadAdError.networkError());
        }
    }
}

package e.g.b.b.e.a;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ad SDK's internal wrapper of a native-ad-loaded listener. */
public final class z40 {

    public final NativeAd.OnNativeAdLoadedListener listener;

    public z40(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}

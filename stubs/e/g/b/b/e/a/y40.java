package e.g.b.b.e.a;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/** Stand-in for the ad SDK's internal NativeAd: the remote ad, its images and its icon. Never loaded here (no network). */
public class y40 extends NativeAd {

    public final NativeAdRemote a;
    public final List<NativeAd.Image> b;
    public final NativeAd.Image c;

    public y40(NativeAdRemote remote, List<NativeAd.Image> images, NativeAd.Image icon) {
        this.a = remote;
        this.b = images;
        this.c = icon;
    }
}

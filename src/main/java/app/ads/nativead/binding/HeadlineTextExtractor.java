/*
 * Returns the String from a.j() on the ad cast to y40. The shared INSTANCE is what
 * NativeAdViewBinder passes when building its headline asset.
 */
package app.ads.nativead.binding;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import e.g.b.b.e.a.m90;
import e.g.b.b.e.a.y40;

import java.util.function.Function;

public final class HeadlineTextExtractor implements Function<NativeAd, String> {
    public static final HeadlineTextExtractor INSTANCE = new HeadlineTextExtractor();

    @Override
    public String apply(NativeAd nativeAd) {
        y40 nativeAdImpl = (y40) nativeAd;
        String text;
        try {
            text = nativeAdImpl.a.j();
        } catch (RemoteException e) {
            m90.k2("", e);
            text = null;
        }
        return text;
    }
}

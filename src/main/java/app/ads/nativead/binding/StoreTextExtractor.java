/*
 * Returns the String from a.l() on the ad cast to y40, shared through a stateless INSTANCE.
 */
package app.ads.nativead.binding;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import e.g.b.b.e.a.m90;
import e.g.b.b.e.a.y40;

import java.util.function.Function;

public final class StoreTextExtractor implements Function<NativeAd, String> {
    public static final StoreTextExtractor INSTANCE = new StoreTextExtractor();

    @Override
    public String apply(NativeAd nativeAd) {
        y40 nativeAdImpl = (y40) nativeAd;
        String text;
        try {
            text = nativeAdImpl.a.l();
        } catch (RemoteException e) {
            m90.k2("", e);
            text = null;
        }
        return text;
    }
}

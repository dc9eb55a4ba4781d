/*
 * Returns the String from a.e() on the ad cast to y40, through a shared stateless INSTANCE.
 */
package app.ads.nativead.binding;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import e.g.b.b.e.a.m90;
import e.g.b.b.e.a.y40;

import java.util.function.Function;

public final class PriceTextExtractor implements Function<NativeAd, String> {
    public static final PriceTextExtractor INSTANCE = new PriceTextExtractor();

    @Override
    public String apply(NativeAd nativeAd) {
        y40 nativeAdImpl = (y40) nativeAd;
        String text;
        try {
            text = nativeAdImpl.a.e();
        } catch (RemoteException e) {
            m90.k2("", e);
            text = null;
        }
        return text;
    }
}

/*
 * Stores the object it receives as the native ad options of one AdmobNativeAd. Anything other than
 * a NativeAdOptions throws ClassCastException at the cast.
 */
package app.ad.wrap;

import com.zaltaza.billboard.admob.nativead.AdmobNativeAd;

import java.util.function.Consumer;

public final class NativeAdAssigner implements Consumer {

    public final AdmobNativeAd ad;

    public NativeAdAssigner(AdmobNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void accept(Object nativeAd) {
        ad.nativeAd = (com.google.android.gms.ads.nativead.NativeAdOptions) nativeAd;
    }
}

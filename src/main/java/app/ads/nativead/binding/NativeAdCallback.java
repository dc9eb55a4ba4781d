package app.ads.nativead.binding;

import com.zaltaza.billboard.admob.nativead.AdmobNativeAd;

import e.g.b.b.a.b0.b_2;

/**
 * Holds the native ad wrapper the callback was created for.
 */
public final class NativeAdCallback implements b_2.c_2 {

    public final AdmobNativeAd ad;

    public NativeAdCallback(AdmobNativeAd ad) {
        this.ad = ad;
    }
}

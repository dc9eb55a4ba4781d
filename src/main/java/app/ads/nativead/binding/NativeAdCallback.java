package app.ads.nativead.binding;

import com.zaltaza.billboard.admob.nativead.AdmobNativeAd;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the native ad wrapper the callback was created for, and hands it the ad once loaded.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {

    public final AdmobNativeAd ad;

    public NativeAdCallback(AdmobNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ad.nativeAdCallbacks = nativeAd;
    }
}

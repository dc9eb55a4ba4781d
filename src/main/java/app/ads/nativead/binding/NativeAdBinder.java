/*
 * Ad event listener that can also bind a loaded NativeAd into its views.
 */
package app.ads.nativead.binding;

import app.ad.AdEventListener;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdBinder extends AdEventListener {

    void bind(NativeAd nativeAd);
}

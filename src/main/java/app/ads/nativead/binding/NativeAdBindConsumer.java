/*
 * Passes a loaded NativeAd to the held listener's bind method.
 */
package app.ads.nativead.binding;

import app.ad.AdEventListener;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class NativeAdBindConsumer implements Consumer<NativeAd> {
    public final AdEventListener listener;

    public NativeAdBindConsumer(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(NativeAd nativeAd) {
        // The listener must also be a NativeAdBinder; otherwise Class.cast throws
        // ClassCastException on each call.
        NativeAdBinder.class.cast(listener).bind(nativeAd);
    }
}

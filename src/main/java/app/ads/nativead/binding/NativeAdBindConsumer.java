package app.ads.nativead.binding;

import app.ad.AdEventListener;

import e.g.b.b.a.b0.b_2;

import java.util.function.Consumer;

/**
 * Forwards a loaded native ad to a listener that must also implement NativeAdBinder.
 */
public final class NativeAdBindConsumer implements Consumer<b_2> {
    public final AdEventListener listener;

    public NativeAdBindConsumer(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(b_2 nativeAd) {
        // Throws ClassCastException if the listener is not a NativeAdBinder.
        NativeAdBinder.class.cast(listener).bind(nativeAd);
    }
}

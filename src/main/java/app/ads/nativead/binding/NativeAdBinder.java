package app.ads.nativead.binding;

import app.ad.AdEventListener;

import e.g.b.b.a.b0.b_2;

/**
 * Listener that binds a loaded native ad, used through NativeAdBindConsumer.
 */
public interface NativeAdBinder extends AdEventListener {

    void bind(b_2 nativeAd);
}

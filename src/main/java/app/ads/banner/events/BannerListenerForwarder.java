package app.ads.banner.events;

import app.ad.AdEventListener;
import e.g.b.b.a.i_2;

import java.util.function.Consumer;

/**
 * Adapts the listener to a consumer of loaded banners, so a banner can be handed to it through
 * functional-style callbacks.
 */
public final class BannerListenerForwarder implements Consumer<i_2> {
    public final AdEventListener listener;

    public BannerListenerForwarder(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(i_2 bannerAd) {
        // The cast throws ClassCastException unless the listener also implements BannerListener.
        BannerListener.class.cast(listener).onBannerLoaded(bannerAd);
    }
}

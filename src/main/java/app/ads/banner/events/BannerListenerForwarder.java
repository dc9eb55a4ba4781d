package app.ads.banner.events;

import app.ad.AdEventListener;
import com.google.android.gms.ads.AdView;

import java.util.function.Consumer;

/**
 * Adapts the listener to a consumer of loaded banners, so a banner can be handed to it through
 * functional-style callbacks.
 */
public final class BannerListenerForwarder implements Consumer<AdView> {
    public final AdEventListener listener;

    public BannerListenerForwarder(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(AdView bannerAd) {
        // The cast throws ClassCastException unless the listener also implements BannerListener.
        BannerListener.class.cast(listener).onBannerLoaded(bannerAd);
    }
}

package app.ads.banner.events;

import app.ad.AdEventListener;
import e.g.b.b.a.i_2;

/**
 * Banner-specific listener callback that BannerListenerForwarder casts to.
 */
public interface BannerListener extends AdEventListener {

    void onBannerLoaded(i_2 bannerAd);
}

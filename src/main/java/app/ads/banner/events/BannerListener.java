package app.ads.banner.events;

import app.ad.AdEventListener;
import com.google.android.gms.ads.AdView;

/**
 * Banner-specific listener callback that BannerListenerForwarder casts to.
 */
public interface BannerListener extends AdEventListener {

    void onBannerLoaded(AdView bannerAd);
}

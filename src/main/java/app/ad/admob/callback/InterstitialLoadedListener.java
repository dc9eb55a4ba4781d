package app.ad.admob.callback;

import app.ad.AdEventListener;

/**
 * Listener for interstitial loads.
 */
public interface InterstitialLoadedListener extends AdEventListener {
    void onInterstitialLoaded(e.g.b.b.a.z.a_2 interstitialAd);
}

/*
 * Listener told when an interstitial ad has finished loading.
 */
package app.ad.admob.callback;

import app.ad.AdEventListener;

public interface InterstitialLoadedListener extends AdEventListener {
    void onInterstitialLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd);
}

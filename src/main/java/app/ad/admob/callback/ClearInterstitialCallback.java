/*
 * Detaches the full-screen content callback from an interstitial ad.
 */
package app.ad.admob.callback;

import java.util.function.Consumer;

public final class ClearInterstitialCallback implements Consumer {

    public static final ClearInterstitialCallback INSTANCE = new ClearInterstitialCallback();

    /**
     * Throws ClassCastException if given anything other than an interstitial ad.
     */
    @Override
    public final void accept(Object interstitialAd) {
        ((com.google.android.gms.ads.interstitial.InterstitialAd) interstitialAd).setFullScreenContentCallback(null);
    }
}

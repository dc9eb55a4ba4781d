/*
 * Forwards a loaded interstitial ad to a listener that accepts it.
 */
package app.ad.admob.callback;

import app.ad.AdEventListener;

import java.util.function.Consumer;

public final class InterstitialLoadedConsumer implements Consumer {

    /**
     * Must be an InterstitialLoadedListener, because accept casts it to that type.
     */
    public final AdEventListener listener;

    /**
     * A listener of another type or a wrong argument type fails here with ClassCastException.
     */
    @Override
    public final void accept(Object interstitialAd) {
        ((InterstitialLoadedListener) this.listener).onInterstitialLoaded((com.google.android.gms.ads.interstitial.InterstitialAd) interstitialAd);
    }

    public InterstitialLoadedConsumer(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }
}

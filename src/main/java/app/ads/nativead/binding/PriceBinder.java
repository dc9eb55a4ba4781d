package app.ads.nativead.binding;

import android.widget.TextView;

import e.g.b.b.a.b0.b_2;

import java.util.function.Consumer;

/**
 * Binds the price asset when the ad view has no price view.
 */
public final class PriceBinder implements Consumer<NativeAsset<TextView>> {
    public final NativeAdViewBinder binder;
    public final b_2 nativeAd;

    public PriceBinder(NativeAdViewBinder binder, b_2 nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<TextView> priceAsset) {
        if (binder.adView.getPriceView() == null) {
            priceAsset.bind(nativeAd);
            // Registers the view without checking hasValue.
            binder.adView.setPriceView(priceAsset.getView());
        }
    }
}

/*
 * When the adView's price slot is empty, this binds the asset to the ad and registers its TextView
 * as the price view directly after binding, without consulting hasValue as the other text binders
 * do.
 */
package app.ads.nativead.binding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class PriceBinder implements Consumer<NativeAsset<TextView>> {
    public final NativeAdViewBinder binder;
    public final NativeAd nativeAd;

    public PriceBinder(NativeAdViewBinder binder, NativeAd nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<TextView> priceAsset) {
        // A price view that is already set skips both steps.
        if (binder.adView.getPriceView() == null) {
            priceAsset.bind(nativeAd);
            binder.adView.setPriceView(priceAsset.getView());
        }
    }
}

/*
 * When the adView's body slot is empty, this binds the asset to the ad and registers its view
 * there, but only if the asset has a value after binding.
 */
package app.ads.nativead.binding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class BodyBinder implements Consumer<NativeAsset<TextView>> {
    public final NativeAdViewBinder binder;
    public final NativeAd nativeAd;

    public BodyBinder(NativeAdViewBinder binder, NativeAd nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<TextView> bodyAsset) {
        // An occupied slot short-circuits everything, including the bind call itself.
        if (binder.adView.getBodyView() == null) {
            bodyAsset.bind(nativeAd);
            if (bodyAsset.hasValue()) {
                binder.adView.setBodyView(bodyAsset.getView());
            }
        }
    }
}

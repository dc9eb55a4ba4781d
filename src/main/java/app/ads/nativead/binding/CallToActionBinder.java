/*
 * When the adView's call-to-action slot is still empty, this binds the given asset to the ad and
 * registers the asset's view as that slot, provided the asset reports a value after the bind.
 */
package app.ads.nativead.binding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class CallToActionBinder implements Consumer<NativeAsset<TextView>> {
    public final NativeAdViewBinder binder;
    public final NativeAd nativeAd;

    public CallToActionBinder(NativeAdViewBinder binder, NativeAd nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<TextView> ctaAsset) {
        // A slot that is already filled skips both binding and registration.
        if (binder.adView.getCallToActionView() == null) {
            ctaAsset.bind(nativeAd);
            if (ctaAsset.hasValue()) {
                binder.adView.setCallToActionView(ctaAsset.getView());
            }
        }
    }
}

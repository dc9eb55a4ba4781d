/*
 * When the adView's store slot is empty, this binds the text asset to the ad and registers its
 * TextView there, but only if the asset has a value after binding.
 */
package app.ads.nativead.binding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class StoreBinder implements Consumer<NativeAsset<TextView>> {
    public final NativeAdViewBinder binder;
    public final NativeAd nativeAd;

    public StoreBinder(NativeAdViewBinder binder, NativeAd nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<TextView> storeAsset) {
        // A store view already set leaves the asset untouched.
        if (binder.adView.getStoreView() == null) {
            storeAsset.bind(nativeAd);
            if (storeAsset.hasValue()) {
                binder.adView.setStoreView(storeAsset.getView());
            }
        }
    }
}

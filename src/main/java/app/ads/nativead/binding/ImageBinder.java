/*
 * When the adView's image slot is empty, this binds the asset to the ad and registers its
 * ImageView in that slot, but only if the asset has a drawable after binding.
 */
package app.ads.nativead.binding;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class ImageBinder implements Consumer<NativeAsset<ImageView>> {
    public final NativeAdViewBinder binder;
    public final NativeAd nativeAd;

    public ImageBinder(NativeAdViewBinder binder, NativeAd nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<ImageView> imageAsset) {
        // A filled slot skips binding entirely.
        if (binder.adView.getImageView() == null) {
            imageAsset.bind(nativeAd);
            if (imageAsset.hasValue()) {
                binder.adView.setImageView(imageAsset.getView());
            }
        }
    }
}

package app.ads.nativead.binding;

import android.widget.ImageView;

import e.g.b.b.a.b0.b_2;

import java.util.function.Consumer;

/**
 * Binds the main image asset and registers its view only when the image slot is empty.
 */
public final class ImageBinder implements Consumer<NativeAsset<ImageView>> {
    public final NativeAdViewBinder binder;
    public final b_2 nativeAd;

    public ImageBinder(NativeAdViewBinder binder, b_2 nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<ImageView> imageAsset) {
        if (binder.adView.getImageView() == null) {
            imageAsset.bind(nativeAd);
            // An empty asset is not registered.
            if (imageAsset.hasValue()) {
                binder.adView.setImageView(imageAsset.getView());
            }
        }
    }
}

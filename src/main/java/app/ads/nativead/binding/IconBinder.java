/*
 * When the adView's icon slot is empty, this binds the image asset to the ad and registers its
 * ImageView as the icon only if the asset then holds a value.
 */
package app.ads.nativead.binding;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class IconBinder implements Consumer<NativeAsset<ImageView>> {
    public final NativeAdViewBinder binder;
    public final NativeAd nativeAd;

    public IconBinder(NativeAdViewBinder binder, NativeAd nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<ImageView> iconAsset) {
        // An icon view set by an earlier call prevents any rebinding.
        if (binder.adView.getIconView() == null) {
            iconAsset.bind(nativeAd);
            if (iconAsset.hasValue()) {
                binder.adView.setIconView(iconAsset.getView());
            }
        }
    }
}

/*
 * Binds a native ad's image into one ImageView using two asset helpers that share that view.
 * imageLoader binds first, and imageScaler runs only as a fallback.
 */
package app.ad.nativead.view;

import android.widget.ImageView;

import app.ads.nativead.binding.IconImageAsset;
import app.ads.nativead.binding.ImageListAsset;
import app.ads.nativead.binding.ImageViewAsset;

public class NativeAdImageBinder extends ImageViewAsset {

    public final IconImageAsset imageScaler;
    public final ImageListAsset imageLoader;

    public NativeAdImageBinder(ImageView view) {
        super(view);
        imageScaler = new IconImageAsset(view);
        imageLoader = new ImageListAsset(view);
    }

    @Override
    public void bind(com.google.android.gms.ads.nativead.NativeAd nativeAdImage) {
        imageLoader.bind(nativeAdImage);

        // hasValue() is checked after imageLoader has bound, so imageScaler binds only when that
        // first pass left no value.
        if (!hasValue()) {
            imageScaler.bind(nativeAdImage);
        }
    }
}

package app.ads.nativead.binding;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Fills one ImageView in two steps. It first tries the image in field c through IconImageAsset,
 * then falls back to the first drawable from the list in field b.
 */
public class ImageAsset extends ImageViewAsset {
    public final IconImageAsset iconAsset;
    public final ImageListAsset fallbackAsset;

    public ImageAsset(ImageView imageView) {
        super(imageView);
        this.iconAsset = new IconImageAsset(imageView);
        this.fallbackAsset = new ImageListAsset(imageView);
    }

    @Override
    public void bind(NativeAd nativeAd) {
        iconAsset.bind(nativeAd);
        // Both helpers wrap this same ImageView, so a drawable left from an earlier bind also
        // counts here and blocks the fallback.
        if (iconAsset.view.getDrawable() == null) {
            fallbackAsset.bind(nativeAd);
        }
    }
}

/*
 * Puts the drawable of the ad's c image, read after casting to y40, into the ImageView. When c or
 * its drawable is null, setImageDrawable is not called and the view keeps its current drawable.
 */
package app.ads.nativead.binding;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import e.g.b.b.e.a.y40;

import java.util.Optional;

public class IconImageAsset extends ImageViewAsset {

    public IconImageAsset(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void bind(NativeAd nativeAd) {
        Optional.ofNullable(((y40) nativeAd).c)
                .map(NativeAd.Image::getDrawable)
                .ifPresent(view::setImageDrawable);
    }
}

package app.ads.nativead.binding;

import android.widget.ImageView;

import e.g.b.b.a.b0.b_2;
import e.g.b.b.e.a.y40;

import java.util.Optional;

/**
 * Binds the ad's icon drawable into the image view.
 */
public class IconImageAsset extends ImageViewAsset {

    public IconImageAsset(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void bind(b_2 nativeAd) {
        // A missing icon leaves the view's current drawable unchanged.
        Optional.ofNullable(((y40) nativeAd).c)
                .map(b_2.b_3::a)
                .ifPresent(view::setImageDrawable);
    }
}

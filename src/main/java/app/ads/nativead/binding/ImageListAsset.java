/*
 * Sets the ImageView to the first usable drawable found in the ad's list field b, after casting
 * the ad to y40. If none is found the view is left unchanged.
 */
package app.ads.nativead.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import e.g.b.b.e.a.y40;

import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ImageListAsset extends ImageViewAsset {

    public ImageListAsset(ImageView view) {
        super(view);
    }

    @Override
    public void bind(NativeAd nativeAd) {
        firstDrawable(((y40) nativeAd).b).ifPresent(view::setImageDrawable);
    }

    /**
     * Skips a null list, null entries and entries whose drawable is null. For example, [null,
     * image without drawable, image with D] yields D, while an empty or null list yields an empty
     * Optional.
     */
    public Optional<Drawable> firstDrawable(List<NativeAd.Image> images) {
        return Optional.ofNullable(images).orElse(Collections.emptyList()).stream()
                .filter(Objects::nonNull)
                .map(NativeAd.Image::getDrawable)
                .filter(Objects::nonNull)
                .findFirst();
    }
}

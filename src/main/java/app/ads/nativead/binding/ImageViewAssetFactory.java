/*
 * Builds the image asset for a native ad: an ImageAsset over the constructor's ImageView, wrapped
 * so that the view is hidden when no drawable ends up bound.
 */
package app.ads.nativead.binding;

import android.widget.ImageView;

import java.util.function.Function;

public final class ImageViewAssetFactory implements Function<ImageView, NativeAsset<ImageView>> {
    public final ImageView imageView;

    public ImageViewAssetFactory(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public NativeAsset<ImageView> apply(ImageView imageView) {
        return new HideWhenEmptyAsset<>(new ImageAsset(this.imageView));
    }
}

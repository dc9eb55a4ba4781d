/*
 * Base for assets shown in an ImageView; the asset has a value exactly when the view currently
 * holds a non-null drawable, whoever set it.
 */
package app.ads.nativead.binding;

import android.widget.ImageView;

import java.util.Optional;

public abstract class ImageViewAsset implements NativeAsset<ImageView> {

    public final ImageView view;

    public ImageViewAsset(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public ImageView getView() {
        return view;
    }

    @Override
    public boolean hasValue() {
        return Optional.ofNullable(view.getDrawable()).isPresent();
    }
}

/*
 * Binds a layout made of a single image view that is itself the root, so getRoot and the image
 * field return the same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class ImageOnlyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    /** The image view, which is the root. */
    @NonNull
    public final AppCompatImageView image;

    public ImageOnlyBinding(@NonNull AppCompatImageView imageView) {
        this.rootView = imageView;
        this.image = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

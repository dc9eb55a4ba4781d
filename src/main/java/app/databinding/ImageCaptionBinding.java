/*
 * Holds a ConstraintLayout with one image and one caption text view; the constructor only stores
 * the three views passed in, so they must already be inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ImageCaptionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView text;

    public ImageCaptionBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView image,
            @NonNull MaterialTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}

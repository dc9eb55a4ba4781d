/*
 * Holds a row laid out in a ConstraintLayout with an image and a text view; it has no inflate
 * method, so whatever builds it must find the two children itself and pass them with the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView text;

    public ImageTextRowBinding(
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

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a card whose root is a MaterialCardView, with an image and a text view.
 */
public final class CardImageTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView text;

    /**
     * The constructor only stores its arguments.
     */
    public CardImageTextBinding(
            @NonNull MaterialCardView root,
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

/*
 * Binds a MaterialCardView that holds an image and a text view, and can inflate that card from
 * card_image_text itself, casting the inflated root to the card type and finding the two children
 * by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardImageTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView text;

    public CardImageTextBinding(
            @NonNull MaterialCardView root,
            @NonNull AppCompatImageView image,
            @NonNull MaterialTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    /** Inflates the card_image_text layout and binds its image and text. */
    public static CardImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the card rather than the parent, while passing
        // the parent still lets the card take the parent's layout params; attaching is then done
        // by hand below.
        View view = inflater.inflate(com.tools.screenshot.R.layout.card_image_text, parent, false);
        // When attachToRoot is true the parent must not be null, because addView is called on it.
        if (attachToRoot) {
            parent.addView(view);
        }
        return new CardImageTextBinding((MaterialCardView) view, view.findViewById(com.tools.screenshot.R.id.image),
                view.findViewById(com.tools.screenshot.R.id.text));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}

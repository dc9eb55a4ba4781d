/*
 * Something that can produce a Drawable for a given context, or set its image on an
 * AppCompatImageView.
 */
package app.cache.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public interface ImageSource {
    Drawable resolve(Context context);

    void apply(AppCompatImageView imageView);

    /** Same as apply. */
    default void applyTo(AppCompatImageView imageView) {
        apply(imageView);
    }
}

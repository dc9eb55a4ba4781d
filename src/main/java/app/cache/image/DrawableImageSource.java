/*
 * Image source backed by a ready Drawable. resolve ignores the context and returns that same
 * instance on every call, so every caller shares it, and apply sets it on the view directly.
 */
package app.cache.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class DrawableImageSource implements ImageSource {
    public final Drawable drawable;

    public DrawableImageSource(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable resolve(Context context) {
        return drawable;
    }

    @Override
    public void apply(AppCompatImageView imageView) {
        imageView.setImageDrawable(drawable);
    }
}

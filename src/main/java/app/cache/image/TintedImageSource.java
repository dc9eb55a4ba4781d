package app.cache.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Decorates another source by tinting whatever it resolves to.
 */
public class TintedImageSource implements ImageSource {
    public final ImageSource source;
    public final int tint;

    public TintedImageSource(ImageSource source, int tint) {
        this.source = source;
        this.tint = tint;
    }

    @Override
    public Drawable resolve(Context context) {
        final var resolved = source.resolve(context);
        // The resolved drawable is mutated and wrapped before tinting, so the tint does not reach
        // a drawable or constant state shared with the inner source or other users.
        final var drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(resolved.mutate());
        drawable.setTint(tint);
        return drawable;
    }

    @Override
    public void apply(AppCompatImageView imageView) {
        // Goes through resolve so the tint is applied, rather than calling source.apply, which
        // would skip it.
        final var drawable = resolve(imageView.getContext());
        imageView.setImageDrawable(drawable);
    }
}

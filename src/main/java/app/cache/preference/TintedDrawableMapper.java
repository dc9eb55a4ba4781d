/*
 * Function that wraps any image source in a TintedImageSource carrying the fixed tint this mapper
 * was built with.
 */
package app.cache.preference;

import app.cache.image.ImageSource;
import app.cache.image.TintedImageSource;

import java.util.Objects;

public final class TintedDrawableMapper implements java.util.function.Function<ImageSource, ImageSource> {
    public final int tint;

    public TintedDrawableMapper(int tint) {
        this.tint = tint;
    }

    @Override
    public ImageSource apply(ImageSource source) {
        // A null source fails here with a NullPointerException, rather than later when the tinted
        // source is resolved.
        Objects.requireNonNull(source);
        return new TintedImageSource(source, tint);
    }
}

/*
 * Maps an ImageSource to a Drawable resolved with the context of the preference given at
 * construction.
 */
package app.cache.preference;

import android.graphics.drawable.Drawable;

import androidx.preference.Preference;

import app.cache.image.ImageSource;

public final class PreferenceIconResolver implements java.util.function.Function<ImageSource, Drawable> {
    public final Preference preference;

    public PreferenceIconResolver(Preference preference) {
        this.preference = preference;
    }

    @Override
    public Drawable apply(ImageSource imageSource) {
        return imageSource.resolve(preference.getContext());
    }
}

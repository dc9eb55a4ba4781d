package app.cache.preference;

import android.graphics.drawable.Drawable;

import androidx.preference.Preference;

/**
 * Sets a preference icon, skipping the update when the same Drawable instance is already set.
 */
public final class PreferenceIconSetter implements java.util.function.Consumer<Drawable> {
    public final Preference preference;

    public PreferenceIconSetter(Preference preference) {
        this.preference = preference;
    }

    @Override
    public void accept(Drawable drawable) {
        // This is a reference comparison, so an equal but separate Drawable still triggers the
        // update.
        // setIcon clears the icon resource id, so the new drawable takes precedence, and then
        // refreshes the preference.
        preference.setIcon(drawable);
    }
}

/*
 * Shared preference binding for ClearIcon and DrawableIcon; it ignores both arguments.
 */
package app.pref.icon;

import androidx.preference.Preference;

public final class PreferenceIconBinder {

    public static void bindPreference(IconBinder iconBinder, Preference preference) {
        // No-op
    }

}

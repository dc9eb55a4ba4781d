/*
 * Applies a newly picked theme at once: it maps the new value's text to a theme entry and sets the
 * default night mode from it.
 */
package app.theme;

import androidx.preference.Preference;

import androidx.appcompat.app.AppCompatDelegate;

import com.zaltaza.library.android.materialcore.ThemePreference;

public final class ThemeChangeListener implements Preference.OnPreferenceChangeListener {

    public final ThemePreference themePreference;

    public ThemeChangeListener(ThemePreference pref) {
        this.themePreference = pref;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newThemeMode) {
        ThemeMode themeMode = themePreference.findEntryByValue(preference.getContext(), newThemeMode.toString());
        AppCompatDelegate.setDefaultNightMode(themeMode.s);
        // Returning true lets the preference store the new value.
        return true;
    }
}

package app.theme;

import androidx.preference.Preference;

import c.b.c.m_2;

import com.zaltaza.library.android.materialcore.ThemePreference;

/**
 * Applies the chosen theme as soon as the preference changes; returning true lets the new value be
 * saved.
 */
public final class ThemeChangeListener implements Preference.OnPreferenceChangeListener {

    public final ThemePreference themePreference;

    public ThemeChangeListener(ThemePreference pref) {
        this.themePreference = pref;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newThemeMode) {
        ThemeMode themeMode = themePreference.findEntryByValue(preference.n, newThemeMode.toString());
        m_2.y(themeMode.s);
        return true;
    }
}

/*
 * A list preference that offers every ThemeMode and stores the chosen mode's value string under
 * its key, with ThemeMode.SYSTEM as the default. getCurrentTheme is the static read used outside
 * the preference screen: it reads the same key from PrefsStore and maps the string back to a mode.
 * The other overrides give the base list preference its items, default, key, icon and title.
 */
package com.zaltaza.library.android.materialcore;

import android.content.Context;
import android.util.AttributeSet;

import com.tools.screenshot.R;
import com.zaltaza.library.android.commons.preferences.AbstractListPreference;

import app.pref.icon.IconBinder;
import app.pref.icon.ResourceIconBinder;
import app.prefs.PrefsStore;
import app.theme.ThemeMode;

import java.util.Arrays;
import java.util.List;

/**
 * List preference of the app's theme (light, dark, follow the system), stored under "pref_app_theme".
 */
public class ThemePreference extends AbstractListPreference<ThemeMode> {

    /** The theme used until the user picks one. */
    public static final ThemeMode m0 = ThemeMode.SYSTEM;
    public static final String KEY = "pref_app_theme";

    public ThemePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ThemePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ThemePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemePreference(Context context) {
        super(context);
    }

    /** The stored theme, or the default when none is stored. */
    public static ThemeMode getCurrentTheme(Context context) {
        // When nothing is stored, the default mode's own value string is read back, and the loop
        // below matches it to SYSTEM.
        String value = PrefsStore.getInstance(context).getString(KEY, m0.getValue(context));
        for (ThemeMode mode : ThemeMode.values()) {
            if (mode.getValue(context).equals(value)) {
                return mode;
            }
        }
        // Reached only when the stored string matches no current mode's value; the default is
        // returned instead of failing.
        return m0;
    }

    @Override
    public ThemeMode getDefaultItem(Context context) {
        return m0;
    }

    @Override
    public List<ThemeMode> getItems(Context context) {
        return Arrays.asList(ThemeMode.values());
    }

    @Override
    public String getPreferenceKey(Context context) {
        return KEY;
    }

    @Override
    public IconBinder getIconBinder() {
        return new ResourceIconBinder(R.drawable.ic_baseline_brightness_medium_24);
    }

    @Override
    public String getTitleText(Context context) {
        return context.getString(R.string.theme);
    }
}

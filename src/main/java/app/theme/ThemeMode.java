/*
 * Each constant pairs an AppCompatDelegate night mode with a label string. The preference stores
 * the mode as a decimal string and shows the label, and apply pushes the mode to
 * AppCompatDelegate.
 */
package app.theme;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.tools.screenshot.R;

import app.prefs.PrefKeySource;

/**
 * The app's light, dark or system theme; the stored value is the night mode number.
 */
public enum ThemeMode implements PrefKeySource {

    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.theme_system),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO, R.string.theme_light),
    DARK(AppCompatDelegate.MODE_NIGHT_YES, R.string.theme_dark);

    /** The AppCompatDelegate night mode. */
    public final int s;
    public final int labelId;

    ThemeMode(int s, int labelId) {
        this.s = s;
        this.labelId = labelId;
    }

    /** Makes this theme the app's night mode, if it is not already. */
    public void apply(Context context) {
        // setDefaultNightMode is applied to running activities, which can recreate them, so the
        // call is skipped when the mode is already current.
        if (AppCompatDelegate.getDefaultNightMode() != s) {
            AppCompatDelegate.setDefaultNightMode(s);
        }
    }

    @Override
    public String getValue(Context context) {
        // For example, DARK stores "2" because MODE_NIGHT_YES is 2, and SYSTEM stores "-1".
        return String.valueOf(s);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(labelId);
    }
}

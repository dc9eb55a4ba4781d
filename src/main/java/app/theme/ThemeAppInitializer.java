/*
 * Runs at application start: reads the saved theme through ThemePreference and passes its s value
 * to AppCompatDelegate.setDefaultNightMode.
 */
package app.theme;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.zaltaza.library.android.materialcore.ThemePreference;

import app.tiles.init.ApplicationInitializer;

public class ThemeAppInitializer implements ApplicationInitializer {

    @Override
    public void initialize(Application app) {
        ThemeMode themeMode = ThemePreference.getCurrentTheme(app);
        AppCompatDelegate.setDefaultNightMode(themeMode.s);
    }
}

/*
 * Thin keyed lookup over one SharedPreferences instance.
 */
package app.settings;

import android.content.SharedPreferences;

/**
 * Read access to the app's stored settings by key.
 */
public class SettingsStore {

    public final SharedPreferences preferences;

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The value stored under the key, or null. */
    public Object get(String key) {
        // Going through getAll returns the value in whatever type it was stored, with no typed
        // getter and no default.
        return preferences.getAll().get(key);
    }
}

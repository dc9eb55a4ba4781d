/*
 * Implements the settings store on the default SharedPreferences for the given context. Each read
 * forwards to SharedPreferences with the caller's default. Each write opens an editor and calls
 * apply, so the change is visible in memory at once and written to disk later. A point is kept as
 * one string of the form x#y and parsed back in getPoint. removeIf walks the stored keys and
 * deletes each match through remove.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import app.media2.AppHelper;
import androidx.preference.PreferenceManager;

import java.util.function.Predicate;

import timber.log.Timber;

public class SharedPrefsStore extends PrefsStore {

    public final SharedPreferences prefs;

    public SharedPrefsStore(Context context) {
        super(context);
        // Uses the default preferences file, the one androidx Preference screens use unless told
        // otherwise.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public Point getPoint(String key, Point source) {
        // points are stored as "x#y"
        String pos = prefs.getString(key, "");
        // A missing key reads as the empty string, and the passed-in point comes back untouched,
        // so it doubles as the default.
        if (pos.isEmpty()) {
            return source;
        }

        // Example: "120#45" splits into two tokens, giving x=120 and y=45; "120" or "1#2#3" gives
        // a different token count and is reported instead of parsed.
        String[] tokens = pos.split("#");
        if (tokens.length == 2) {
            try {
                // Writes into the caller's Point, so the object passed as the default is the one
                // returned with new values.
                source.x = Integer.parseInt(tokens[0]);
                source.y = Integer.parseInt(tokens[1]);
            } catch (NumberFormatException e) {
                Timber.e(e);
            }
        } else {
            AppHelper.reportCrash("Invalid pos=%s for pref=%s", pos, key);
        }

        return source;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    @Override
    public void putPoint(String key, Point value) {
        prefs.edit().putString(key, value.x + "#" + value.y).apply();
    }

    @Override
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        prefs.edit().remove(key).apply();
        Object[] args = {key};
        Timber.d("removed preference=%s", args);
    }

    @Override
    public void removeIf(Predicate<String> filter) {
        // Each matching key goes through remove, so every deletion gets its own editor, apply and
        // log line.
        prefs.getAll().keySet().stream()
                .filter(filter)
                .forEach(this::remove);
    }

    @Override
    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}

/*
 * Keeps the app's key-value settings behind one abstract API with a single shared instance. get,
 * getInstance and create all end in createInstance, which builds a SharedPrefsStore on the first
 * call and returns that same object on every later call. The rest are abstract reads, writes,
 * removals and listener hooks that the subclass implements, plus aliases that forward to them.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import java.util.function.Predicate;

public abstract class PrefsStore {

    /**
     * Set once by createInstance and then shared by every caller; it holds a Context, which is
     * what the suppressed lint check warns about.
     */
    @SuppressLint("StaticFieldLeak")
    public static PrefsStore instance;

    public final Context context;

    public PrefsStore(Context context) {
        this.context = context;
    }

    /** Same as getInstance. */
    public static PrefsStore get(Context context) {
        return getInstance(context);
    }

    public static PrefsStore getInstance(Context context) {
        // Passes the application context, so an instance first built through this path keeps that
        // context rather than the caller's.
        return createInstance(context.getApplicationContext());
    }

    /** The countdown preference's name for createInstance. */
    public static PrefsStore create(Context context) {
        // Unlike getInstance, this passes the caller's context unchanged; that only matters on the
        // first call, since later calls return the existing instance.
        return createInstance(context);
    }

    public static PrefsStore createInstance(Context context) {
        // The lock makes the null check and the assignment one step, so threads racing on the
        // first call still build only one SharedPrefsStore.
        synchronized (PrefsStore.class) {
            if (instance == null) {
                instance = new SharedPrefsStore(context);
            }
        }
        return instance;
    }

    public abstract void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    public abstract boolean contains(String key);

    public abstract boolean getBoolean(String key, boolean defaultValue);

    public abstract int getInt(String key, int defaultValue);

    public abstract long getLong(String key, long defaultValue);

    public abstract Point getPoint(String key, Point point);

    public abstract String getString(String key, String defaultValue);

    public abstract void putBoolean(String key, boolean value);

    public abstract void putInt(String key, int value);

    public abstract void putLong(String key, long value);

    public abstract void putPoint(String key, Point value);

    public abstract void putString(String key, String value);

    /** The folder picker's name for putString. */
    public void putString2(String key, String value) {
        putString(key, value);
    }

    public abstract void remove(String key);

    public abstract void removeIf(Predicate<String> filter);

    public abstract void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    /** Alias of registerListener. */
    public void add(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        registerListener(listener);
    }

    /** Alias of unregisterListener. */
    public void unregister(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        unregisterListener(listener);
    }

    /** Alias of registerListener. */
    public void register(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        registerListener(listener);
    }
}

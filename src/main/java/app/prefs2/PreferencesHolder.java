/*
 * Holds a SharedPreferences instance and a Context together in two public final fields, fixed at
 * construction.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHolder {

    public final SharedPreferences preferences;
    public final Context context;

    public PreferencesHolder(SharedPreferences preferences, Context context) {
        this.preferences = preferences;
        this.context = context;
    }
}

package app.prefs;

import android.content.Context;

/**
 * Supplies a preference key and its default, both resolved through a Context.
 */
public interface PrefKeySource {

    String getKey(Context context);

    String getDefaultValue(Context context);
}

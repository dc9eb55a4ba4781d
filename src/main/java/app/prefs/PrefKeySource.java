package app.prefs;

import android.content.Context;

/**
 * Supplies a preference key and its default, both resolved through a Context.
 */
public interface PrefKeySource {

    String getValue(Context context);

    String getLabel(Context context);

    /** The text a list preference shows for this item. */
    default String getEntry(Context context) {
        return getLabel(context);
    }

    /** The value a list preference stores for this item. */
    default String getEntryValue(Context context) {
        return getValue(context);
    }
}

package app.service.capture;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds shared preferences together with a context. It adds no behavior of its own.
 */
public class PreferenceStore implements ServiceComponent {

    public final SharedPreferences preferences;
    public final Context context;

    /** The preferences under the name the home screen reads them by. */
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences preferences, Context context) {
        this.preferences = preferences;
        this.sharedPreferences = preferences;
        this.context = context;
    }
}

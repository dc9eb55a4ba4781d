/*
 * Plain holder for a Context, set once in the constructor and never replaced.
 */
package app.settings;

import android.content.Context;

/**
 * The app's settings; the slider reads only the context it loads pictures with.
 */
public class AppSettings {

    public final Context context;

    public AppSettings(Context context) {
        this.context = context;
    }
}

/*
 * Applies the saved theme to a context and returns that same context instead of a wrapper; one
 * shared instance serves all callers because it keeps no state.
 */
package app.theme;

import android.content.Context;

import com.zaltaza.library.android.materialcore.ThemePreference;

import app.tiles.ContextTransform;

public class ThemeContextWrapper implements ContextTransform {

    public static final ThemeContextWrapper INSTANCE = new ThemeContextWrapper();

    @Override
    public Context transform(Context context) {
        // applies the current theme to the given context
        ThemePreference.getCurrentTheme(context).apply(context);
        return context;
    }
}

/*
 * Returns the request code that RequestCodes gives when asked with null; the screen argument is
 * not read.
 */
package app.ui.folder.preference.prescopedstorage;

import app.folder.prescopedstorage.RequestCodes;

/**
 * The screenshot settings' name for the folder picker's request code.
 */
public final class ThemeResolver {

    private ThemeResolver() {
    }

    public static int resolveTheme(ScreenDefinition screen) {
        return RequestCodes.getRequestCode(null);
    }
}

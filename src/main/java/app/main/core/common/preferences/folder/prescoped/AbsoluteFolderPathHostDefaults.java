/*
 * Holds static helpers only; the private constructor prevents instances.
 */
package app.main.core.common.preferences.folder.prescoped;

import app.folder.prescopedstorage.RequestCodes;

/**
 * The screen recorder settings' name for the folder picker's request code.
 */
public final class AbsoluteFolderPathHostDefaults {

    private AbsoluteFolderPathHostDefaults() {
    }

    public static int getPickFolderRequestCode(AbsoluteFolderPathHost host) {
        // The host argument is not read; the code always comes from RequestCodes called with null.
        return RequestCodes.getRequestCode(null);
    }
}

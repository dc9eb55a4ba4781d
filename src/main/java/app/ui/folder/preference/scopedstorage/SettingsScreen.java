/*
 * RelativeFolderBinder.Host calls these methods: getNavigationId answers getRequestCodeValue,
 * navigateToEnterFolder answers reset, and the preference and lifecycle owner pass through under
 * the same names.
 */
package app.ui.folder.preference.scopedstorage;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

/**
 * The screenshot settings screen as the host of its relative folder preference (scoped storage);
 * RelativeFolderBinder serves it to the folder picker as a RelativePathHost.
 */
public interface SettingsScreen {

    RelativeFolderPathPreference getRelativeFolderPreference();

    /** Opens the folder picker. */
    void navigateToEnterFolder();

    Fragment getLifecycleOwner();

    /** The screen's navigation destination, where the picker leaves the chosen path. */
    int getNavigationId();
}

/*
 * Lists what the settings screen must provide for its relative folder preference: the preference,
 * the fragment whose lifecycle the picker follows, the destination id and a way to open the
 * picker. RelativeFolderPathBinder.Host maps each RelativePathHost call onto these.
 */
package app.main.core.common.preferences.folder.scoped;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

/**
 * The screen recorder settings as the host of its relative folder preference (scoped storage);
 * RelativeFolderPathBinder serves it to the folder picker as a RelativePathHost.
 */
public interface RelativeFolderPathHost {

    RelativeFolderPathPreference getRelativeFolderPathPreference();

    void openRelativeFolderPicker();

    Fragment getFragment();

    /** The screen's navigation destination, where the picker leaves the chosen path. */
    int getDestinationId();
}

/*
 * AbsoluteFolderBinder.Host calls these methods under the picker's names, so renaming one here
 * means changing Host to match.
 */
package app.ui.folder.preference.prescopedstorage;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

import app.lifecycle2.OwnerProvider;
import app.permission.PermissionRequest;
import app.tiles.DeprecatedMarker;

import java.io.File;

/**
 * The screenshot settings screen as the host of its absolute folder preference (before scoped
 * storage); AbsoluteFolderBinder serves it to the picker as a PickerHost.
 */
public interface ScreenDefinition {

    AbsoluteFolderPathPreference getAbsoluteFolderPreference();

    /**
     * Receives the picker's permission request, through Host.setResultHandler.
     */
    void applyFolderState(PermissionRequest permissionRequest);

    /**
     * Called when the pick is cancelled, through Host.onCancel.
     */
    void showFolderNotSelectedMessage();

    /**
     * Receives the folder the picker returned, through Host.onPathPicked.
     */
    void onFolderPicked(File folder);

    Fragment getLifecycleOwner();

    PickAbsoluteFolderPathViewModel getFolderViewModel();

    DeprecatedMarker createViewDependencies();

    OwnerProvider createPresenterDependencies();

    /** The request code the folder picker is started with. */
    int getThemeResId();
}

/*
 * Lists what the settings screen must provide for its absolute folder preference: the preference,
 * the picker's view model, the request code, the owner provider and the deprecation marker. It
 * also covers the callbacks for permission requests, a picked file and cancellation.
 * AbsoluteFolderPathBinder.Host maps each PickerHost call onto one of these methods.
 */
package app.main.core.common.preferences.folder.prescoped;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

import app.lifecycle2.OwnerProvider;
import app.permission.PermissionRequest;
import app.tiles.DeprecatedMarker;

import java.io.File;

/**
 * The screen recorder settings as the host of its absolute folder preference (before scoped
 * storage); AbsoluteFolderPathBinder serves it to the picker as a PickerHost.
 */
public interface AbsoluteFolderPathHost {

    AbsoluteFolderPathPreference getAbsoluteFolderPathPreference();

    void showFolderNotSelectedMessage();

    void onPickedFolderRejected(File file);

    int getPickFolderRequestCode();

    OwnerProvider getOwnerProvider();

    PickAbsoluteFolderPathViewModel getPickAbsoluteFolderPathViewModel();

    void requestPermission(PermissionRequest request);

    DeprecatedMarker getDeprecatedMarker();
}

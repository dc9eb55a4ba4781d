/*
 * Three pairs of default methods call each other: grantFolderAccess with launchIntent,
 * persistFolder with setPath, and handleResult with resolvePath. An implementation must override
 * at least one method of each pair. If it overrides neither, the two defaults call each other
 * without end and throw StackOverflowError.
 */
package app.ui.preferences.folder.absolute;

import android.content.Intent;

import app.folder.prescopedstorage.PathPickerHost;
import app.tiles.DeprecatedMarker;

import java.io.File;
import java.util.Optional;

/**
 * The folder picker under the view model's names: each name leads to the PathPickerHost one and
 * back, so an implementation gives either set (PathStorage the host's, the view model its own).
 */
public interface FolderPathPicker extends PathPickerHost {

    default void grantFolderAccess(DeprecatedMarker marker, int requestCode) {
        launchIntent(marker, requestCode);
    }

    default void persistFolder(String path) {
        setPath(path);
    }

    default Optional<File> handleResult(int resultCode, Intent data) {
        return resolvePath(resultCode, data);
    }

    @Override
    default void launchIntent(DeprecatedMarker marker, int requestCode) {
        grantFolderAccess(marker, requestCode);
    }

    @Override
    default void setPath(String path) {
        persistFolder(path);
    }

    @Override
    default Optional<File> resolvePath(int resultCode, Intent data) {
        // Whatever the overridden side returns, including an empty Optional, comes back unchanged.
        return handleResult(resultCode, data);
    }
}

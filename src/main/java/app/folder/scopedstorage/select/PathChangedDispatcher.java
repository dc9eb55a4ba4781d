/*
 * Callback that returns the chosen relative path and leaves the folder screen. It writes the path
 * under key_relative_folder_path into the saved state handle that AppHelper finds for the
 * fragment's layout, if one exists, then navigates up.
 */
package app.folder.scopedstorage.select;

import app.data.live.SetValueConsumer;
import app.lifecycle2.ValueCallback;
import app.media2.AppHelper;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

public class PathChangedDispatcher implements ValueCallback {

    public final String path;

    @Override
    public void accept(Object destination) {
        SelectRelativeFolderPathFragment fragment = (SelectRelativeFolderPathFragment) destination;
        int layoutResId = fragment.getLayoutResId();
        AppHelper.findSavedStateHandle(fragment, layoutResId)
                .ifPresent(new SetValueConsumer("key_relative_folder_path", path));
        // Navigation happens even when no handle is found, in which case the path is not stored
        // anywhere.
        AppHelper.navigateUp(fragment);
    }

    public PathChangedDispatcher(String path) {
        this.path = path;
    }
}

/*
 * Result delivered to the folder fragment that replaces its adapter contents with the given folder
 * list.
 */
package app.folder.scopedstorage.select;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import app.lifecycle2.ResultListener;

import java.util.List;

public class FolderListUpdater implements ResultListener {

    public final List<FolderItem> folders;

    public FolderListUpdater(List<FolderItem> folders) {
        this.folders = folders;
    }

    @Override
    public void accept(Object destination) {
        // Only a SelectRelativeFolderPathFragment is accepted; any other destination fails the
        // cast.
        SelectRelativeFolderPathFragment fragment = (SelectRelativeFolderPathFragment) destination;
        fragment.adapter.setItems(folders);
    }
}

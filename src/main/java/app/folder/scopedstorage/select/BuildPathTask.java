/*
 * Joins folder names from the top of the list down to the first selected item, each followed by
 * File.separator. It saves the result in state.storage under state.label and returns it. On a '/'
 * system, items Pictures, Screenshots (selected), Extra give "Pictures/Screenshots/".
 */
package app.folder.scopedstorage.select;

import java.io.File;
import java.util.concurrent.Callable;

public final class BuildPathTask implements Callable<String> {

    public final FolderPathState state;

    public BuildPathTask(FolderPathState state) {
        this.state = state;
    }

    @Override
    public String call() {
        String selectedFolderPath = "";

        for (int i = 0; i < state.items.size(); ++i) {
            FolderItem item = state.items.get(i);
            selectedFolderPath = selectedFolderPath.concat(item.name).concat(File.separator);
            if (item.selected) {
                break;
            }
        }

        // Every visited item adds a separator, so the path is empty only when the list has no
        // items.
        if (selectedFolderPath.isEmpty()) {
            throw new IllegalStateException("Path cannot be empty!");
        }
        state.storage.putString2(state.label, selectedFolderPath);
        return selectedFolderPath;
    }
}

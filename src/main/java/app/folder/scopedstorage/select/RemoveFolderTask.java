/*
 * Removes one folder from the path list and keeps the selection on the same folder where possible.
 * It gathers the remaining names and rebuilds the items, which recomputes indents and removable
 * flags. It then reselects the previously selected item, shifted for the removal. Position 0, the
 * root, cannot be removed and makes the call throw.
 */
package app.folder.scopedstorage.select;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RemoveFolderTask implements Callable<List<FolderItem>> {

    public final SelectRelativeFolderPathViewModel viewModel;
    public final int position;

    public RemoveFolderTask(SelectRelativeFolderPathViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public List<FolderItem> call() {
        FolderPathState state = viewModel.folderState;
        // Throws before anything changes, so the list stays intact.
        if (position == 0) {
            throw new RuntimeException(state.items.get(0).name
                    + " is root folder. Root folder cannot be removed.");
        }
        ArrayList<String> newFolderNames = new ArrayList<>();
        // Stays -1 when no item is selected.
        int selectedIndex = -1;
        for (int i = 0; i < state.items.size(); i++) {
            FolderItem folder = state.items.get(i);
            if (i != position) {
                newFolderNames.add(folder.name);
            }
            if (folder.selected) {
                selectedIndex = i;
            }
        }
        state.rebuildItems(newFolderNames);
        int nextSelected = 0;
        // Examples with A, B, C, D: selected 3, remove 1 gives 2 (D moved up); selected 1, remove
        // 2 gives 1; selected 3, remove 3 gives 2, the parent; no selection gives 0, the root.
        if (selectedIndex >= 0) {
            if (selectedIndex == position) {
                nextSelected = position - 1;
            } else if (position > selectedIndex) {
                nextSelected = selectedIndex;
            } else {
                nextSelected = selectedIndex - 1;
            }
        }
        state.select(nextSelected);
        List<FolderItem> items = state.items;
        viewModel.onFoldersChanged(items);
        return items;
    }
}

/*
 * Appends a user-named folder one level below the current last entry of the shared FolderPathState
 * and makes it the only selected item. It then reports the changed list to the view model.
 * CreateFolderClickListener runs it off the main thread, and RefreshFoldersCallback receives the
 * returned list.
 */
package app.folder.scopedstorage.select;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class AddFolderTask implements Callable<List<FolderItem>> {

    public final SelectRelativeFolderPathViewModel viewModel;
    public final String folderName;

    public AddFolderTask(SelectRelativeFolderPathViewModel viewModel, String folderName) {
        this.viewModel = viewModel;
        this.folderName = folderName;
    }

    @Override
    public List<FolderItem> call() {
        FolderPathState state = viewModel.folderState;
        // Depth follows list length: with two items, the new one gets (2 + 1) * indentStep, one
        // step deeper than the current last item.
        int indent = (state.items.size() + 1) * FolderPathState.indentStep;
        state.items.add(new FolderItem(folderName, indent, true));
        state.select(state.items.size() - 1);
        // The state's own list object is returned, so later edits to the state show through it.
        List<FolderItem> items = state.items;
        viewModel.onFoldersChanged(items);
        return items;
    }
}

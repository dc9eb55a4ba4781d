/*
 * Marks one folder as the only selected item in the shared state and returns its index.
 * SelectIndexCallback then carries that index on toward the fragment.
 */
package app.folder.scopedstorage.select;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import java.util.concurrent.Callable;

public final class SelectFolderTask implements Callable<Integer> {

    public final SelectRelativeFolderPathViewModel viewModel;
    public final int position;

    public SelectFolderTask(SelectRelativeFolderPathViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public Integer call() {
        int index = position;
        FolderPathState state = viewModel.folderState;
        // out-of-range positions fall back to the last folder
        if (index < 0 || index >= state.items.size()) {
            // Example: with 3 items, position 5 becomes 2; with no items this gives -1 and the get
            // below throws.
            index = state.items.size() - 1;
        }
        state.clearSelection();
        state.items.get(index).selected = true;
        return index;
    }
}

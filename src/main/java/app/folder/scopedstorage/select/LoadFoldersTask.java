/*
 * Builds the initial folder list from state.rootPath, one item per path segment, and selects the
 * deepest one. If the list already holds items, it is left as is. In either case the view model is
 * told and the list returned.
 */
package app.folder.scopedstorage.select;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadFoldersTask implements Callable<List<FolderItem>> {

    public final SelectRelativeFolderPathViewModel viewModel;

    public LoadFoldersTask(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public List<FolderItem> call() {
        FolderPathState state = viewModel.folderState;
        // Keeps an existing list, for instance one changed by earlier adds or removals, from being
        // reset.
        if (state.items.isEmpty()) {
            // split treats the separator as a regex and drops trailing empty parts, so
            // "Pictures/Screenshots" gives two items at one and two indent steps.
            state.rebuildItems(new ArrayList<>(Arrays
                    .asList(state.rootPath.split(File.separator))));
            // If the root path yields no non-empty names, this becomes select(-1) and throws.
            state.select(state.items.size() - 1);
        }
        List<FolderItem> items = state.items;
        viewModel.onFoldersChanged(items);
        return items;
    }
}

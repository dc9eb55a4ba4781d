/*
 * Wraps a new folder list in a FolderListUpdater and posts it to the view model's resultLiveData
 * from the background continuation thread. The fragment then applies it to its adapter.
 */
package app.folder.scopedstorage.select;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import java.util.function.Consumer;

import java.util.List;

public final class FoldersUpdatedConsumer implements Consumer<List<FolderItem>> {

    public final SelectRelativeFolderPathViewModel viewModel;

    public FoldersUpdatedConsumer(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<FolderItem> folderItems) {
        viewModel.resultLiveData.postValue(new FolderListUpdater(folderItems));
    }
}

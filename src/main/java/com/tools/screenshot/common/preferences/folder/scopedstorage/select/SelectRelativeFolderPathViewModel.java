package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import app.ui.preferences.folder.relative.select.FolderItemClickHandler;
import app.ui.preferences.folder.relative.select.FolderItems;
import app.ui.preferences.folder.relative.select.FolderState;
import app.recycler.click.ItemClickHandler;
import app.lifecycle2.ObservableViewModel;

import java.util.List;

public class SelectRelativeFolderPathViewModel extends ObservableViewModel {

    public final FolderState folderState;
    public final ItemClickHandler itemCallback = new FolderItemClickHandler(this);

    public SelectRelativeFolderPathViewModel(FolderState folderState) {
        this.folderState = folderState;
    }

    /**
     * Attaches the shared click handler to each item in place and returns the same list. An empty
     * list is returned unchanged.
     */
    public final List<FolderItems> bindItems(List<FolderItems> folderItems) {
        for (FolderItems folderItem : folderItems) {
            folderItem.clickHandler = itemCallback;
        }
        return folderItems;
    }
}

/*
 * View model for the relative folder picker: it holds the FolderPathState and gives every folder
 * item one shared RemoveFolderClickListener as its click listener.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import app.folder.scopedstorage.select.RemoveFolderClickListener;
import app.folder.scopedstorage.select.FolderItem;
import app.folder.scopedstorage.select.FolderPathState;
import app.recycler.click.ItemClickHandler;
import app.lifecycle2.ObservableViewModel;

import java.util.List;

public class SelectRelativeFolderPathViewModel extends ObservableViewModel {

    public final FolderPathState folderState;
    public final ItemClickHandler itemCallback = new RemoveFolderClickListener(this);

    public SelectRelativeFolderPathViewModel(FolderPathState folderState) {
        this.folderState = folderState;
    }

    /**
     * Mutates the items in place and returns the same list; an empty list passes through
     * unchanged, and a null one throws NullPointerException.
     */
    public final List<FolderItem> bindItems(List<FolderItem> folderItems) {
        for (FolderItem folderItem : folderItems) {
            folderItem.clickListener = itemCallback;
        }
        return folderItems;
    }

    /** The folder tasks' call when the list changed: the remove icons get the click handler. */
    public void onFoldersChanged(List<FolderItem> folderItems) {
        bindItems(folderItems);
    }
}

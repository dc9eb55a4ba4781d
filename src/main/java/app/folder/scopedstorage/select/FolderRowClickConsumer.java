/*
 * Consumer that calls onItemClick on the given handler with the view, position and FolderItem it
 * captured. FolderItemClickListener supplies it only when a handler is present.
 */
package app.folder.scopedstorage.select;

import android.view.View;

import app.recycler.click.ItemClickHandler;

import java.util.function.Consumer;

public final class FolderRowClickConsumer implements Consumer<ItemClickHandler> {

    public final FolderItem folderItem;
    public final View view;
    public final int position;

    public FolderRowClickConsumer(FolderItem folderItem, View view, int position) {
        this.folderItem = folderItem;
        this.view = view;
        this.position = position;
    }

    @Override
    public void accept(ItemClickHandler itemClickHandler) {
        itemClickHandler.onItemClick(view, position, folderItem);
    }
}

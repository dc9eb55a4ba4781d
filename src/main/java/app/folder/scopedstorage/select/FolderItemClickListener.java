/*
 * Forwards a click on a row's image view to the item's clickListener, passing the view, the
 * position captured at bind time and the item. When no handler is set, the click is ignored.
 */
package app.folder.scopedstorage.select;

import android.view.View;

import java.util.Optional;

public final class FolderItemClickListener implements View.OnClickListener {

    public final FolderItem folderItem;
    public final int position;

    public FolderItemClickListener(FolderItem folderItem, int position) {
        this.folderItem = folderItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Optional.ofNullable(folderItem.clickListener)
                .ifPresent(new FolderRowClickConsumer(folderItem, v, position));
    }
}

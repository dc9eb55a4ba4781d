/*
 * Handler for the remove icon on a row. In the background it removes the folder at the clicked
 * position with RemoveFolderTask, then hands the rebuilt list to RefreshFoldersCallback. The
 * position is the one captured when the row was last bound.
 */
package app.folder.scopedstorage.select;

import android.view.View;

import app.recycler.click.ItemClickHandler;
import app.recycler.click.RecyclerItem;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import bolts.Task;

import java.util.Collections;

public final class RemoveFolderClickListener implements ItemClickHandler {

    public final SelectRelativeFolderPathViewModel viewModel;

    public RemoveFolderClickListener(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(View view, int position, RecyclerItem item) {
        Task
                .callInBackground(new RemoveFolderTask(viewModel, position))
                .continueWith(new RefreshFoldersCallback(viewModel), Task.BACKGROUND_EXECUTOR, null);
        Collections.emptyList();
    }
}

/*
 * Row click handler that marks the clicked position selected in the background with
 * SelectFolderTask. The chosen index then passes through SelectIndexCallback and
 * SelectionIndexConsumer to a SelectionChangedDispatcher, which updates the fragment's adapter.
 */
package app.folder.scopedstorage.select;

import android.view.View;

import app.recycler.click.ItemClickHandler;
import app.recycler.click.RecyclerItem;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import bolts.Task;

public final class FolderItemSelectListener implements ItemClickHandler {

    public final SelectRelativeFolderPathFragment fragment;

    public FolderItemSelectListener(SelectRelativeFolderPathFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, RecyclerItem item) {
        var viewModel = fragment.viewModel;
        Task
                .callInBackground(new SelectFolderTask(viewModel, position))
                .continueWith(new SelectIndexCallback(viewModel), Task.BACKGROUND_EXECUTOR, null);
    }
}

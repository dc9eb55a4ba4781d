package app.folder.scopedstorage.select;

import android.view.View;

import app.recycler.click.ItemClickHandler;
import app.recycler.click.RecyclerItem;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import tasks.BackgroundTasks;

/**
 * Marks the tapped row selected in a background task. The resolved index then reaches the fragment
 * through the view model.
 */
public final class FolderItemSelectListener implements ItemClickHandler {

    public final SelectRelativeFolderPathFragment fragment;

    public FolderItemSelectListener(SelectRelativeFolderPathFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, RecyclerItem item) {
        var viewModel = fragment.viewModel;
        BackgroundTasks
                .execute(new SelectFolderTask(viewModel, position))
                .onResult(new SelectIndexCallback(viewModel), BackgroundTasks.executor, null);
    }
}

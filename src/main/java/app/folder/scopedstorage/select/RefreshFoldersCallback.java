/*
 * Continuation run after a task that produces a folder list. A non-null result from
 * getResultOrNull is passed to FoldersUpdatedConsumer, which posts it for the fragment; a null
 * result posts nothing. It returns null, so any chained task gets no value.
 */
package app.folder.scopedstorage.select;

import app.media2.AppHelper;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import bolts.Task;
import bolts.Continuation;

import java.util.List;
import java.util.Optional;

public final class RefreshFoldersCallback implements Continuation<List<FolderItem>, Object> {

    public final SelectRelativeFolderPathViewModel viewModel;

    public RefreshFoldersCallback(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task<List<FolderItem>> task) {
        Optional.ofNullable(AppHelper.getResultOrNull(task))
                .ifPresent(new FoldersUpdatedConsumer(viewModel));
        return null;
    }
}

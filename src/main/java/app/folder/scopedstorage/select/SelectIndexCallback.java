/*
 * Continuation after SelectFolderTask. A non-null index from getResultOrNull goes to
 * SelectionIndexConsumer, which posts it for the fragment; null posts nothing. It returns null as
 * its own result.
 */
package app.folder.scopedstorage.select;

import app.media2.AppHelper;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import bolts.Task;
import bolts.Continuation;

import java.util.Optional;

public final class SelectIndexCallback implements Continuation<Integer, Object> {

    public final SelectRelativeFolderPathViewModel viewModel;

    public SelectIndexCallback(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task<Integer> task) {
        Optional.ofNullable(AppHelper.getResultOrNull(task))
                .ifPresent(new SelectionIndexConsumer(viewModel));
        return null;
    }
}

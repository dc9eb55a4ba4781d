/*
 * Continuation for a task that produces the folder path, such as BuildPathTask. A non-null path
 * from getResultOrNull is passed to PathChangedConsumer, which posts a PathChangedDispatcher; a
 * null result posts nothing. It returns null as its own result.
 */
package app.folder.scopedstorage.select;

import app.media2.AppHelper;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import bolts.Task;
import bolts.Continuation;

import java.util.Optional;

public final class SetPathCallback implements Continuation<String, Object> {

    public final SelectRelativeFolderPathViewModel viewModel;

    public SetPathCallback(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task<String> task) {
        Optional.ofNullable(AppHelper.getResultOrNull(task))
                .ifPresent(new PathChangedConsumer(viewModel));
        return null;
    }
}

/*
 * Takes the built folder path and posts a PathChangedDispatcher carrying it to the view model's
 * callbackLiveData. That dispatcher later stores the path and navigates up.
 */
package app.folder.scopedstorage.select;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import java.util.function.Consumer;

public final class PathChangedConsumer implements Consumer<String> {

    public final SelectRelativeFolderPathViewModel viewModel;

    public PathChangedConsumer(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(String path) {
        viewModel.callbackLiveData.postValue(new PathChangedDispatcher(path));
    }
}

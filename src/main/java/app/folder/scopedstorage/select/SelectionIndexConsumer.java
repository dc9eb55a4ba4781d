/*
 * Wraps the selected index in a SelectionChangedDispatcher and posts it to the view model's
 * callbackLiveData, so the fragment's adapter is updated from the posted callback.
 */
package app.folder.scopedstorage.select;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import java.util.function.Consumer;

public final class SelectionIndexConsumer implements Consumer<Integer> {

    public final SelectRelativeFolderPathViewModel viewModel;

    public SelectionIndexConsumer(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Integer selectedIndex) {
        // The Integer is unboxed for the int constructor; SelectIndexCallback only passes non-null
        // values.
        viewModel.callbackLiveData.postValue(new SelectionChangedDispatcher(selectedIndex));
    }
}

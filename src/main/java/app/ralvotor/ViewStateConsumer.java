/*
 * Publishes a loaded state only when it has rows; an empty list posts the activity-not-found
 * action instead, which toasts and closes the host.
 */
package app.ralvotor;

import com.tools.screenshot.app.ui.IntentPackagePickerViewModel;

import java.util.function.Consumer;

public final class ViewStateConsumer implements Consumer<IntentPackagePickerViewState> {

  public final IntentPackagePickerViewModel viewModel;

  public ViewStateConsumer(IntentPackagePickerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(IntentPackagePickerViewState state) {
    if (state.items.isEmpty()) {
      viewModel.viewAction.setValue(ActivityNotFoundMessage.INSTANCE);
    } else {
      viewModel.viewState.setValue(state);
    }
  }
}

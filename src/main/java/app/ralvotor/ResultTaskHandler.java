/*
 * Continuation that publishes a loaded view state. A failed task posts the unknown-error message,
 * while a successful result is passed to ViewStateConsumer.
 */
package app.ralvotor;

import androidx.annotation.NonNull;

import bolts.Continuation;
import bolts.Task;

import com.tools.screenshot.app.ui.IntentPackagePickerViewModel;

import java.util.Optional;

public final class ResultTaskHandler implements Continuation<IntentPackagePickerViewState, Void> {

  @NonNull
  public final IntentPackagePickerViewModel viewModel;

  public ResultTaskHandler(@NonNull IntentPackagePickerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Void then(Task<IntentPackagePickerViewState> task) {
    if (task.getError() != null) {
      viewModel.viewAction.setValue(UnknownErrorMessage.INSTANCE);
    } else {
      // A null result with no error is skipped, leaving the current state and actions unchanged.
      Optional.ofNullable(task.getResult())
          .ifPresent(new ViewStateConsumer(viewModel));
    }

    return null;
  }
}

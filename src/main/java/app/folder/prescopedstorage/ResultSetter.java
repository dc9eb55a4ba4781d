/*
 * Bolts continuation that posts a finished task's result to the view model's callbackLiveData as
 * the ValueCallback the PickerHost will run.
 */
package app.folder.prescopedstorage;

import app.lifecycle2.ValueCallback;
import app.media2.AppHelper;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

import bolts.Continuation;
import bolts.Task;

public final class ResultSetter implements Continuation {

  public final PickAbsoluteFolderPathViewModel viewModel;

  public ResultSetter(PickAbsoluteFolderPathViewModel viewModel) { this.viewModel = viewModel; }

  @Override
  @SuppressWarnings("unchecked")
  public final Object then(Task task) {
    // A null result becomes CancelAction, so a non-null action is always posted. The unchecked
    // cast assumes that the task produced a ValueCallback<PickerHost>.
    Object result = AppHelper.getResultOrNull(task);
    viewModel.callbackLiveData.setValue(
      (ValueCallback<PickerHost>) (result != null ? result : CancelAction.instance));
    return null;
  }
}

package app.folder.prescopedstorage;

import app.lifecycle2.ValueCallback;
import app.media2.AppHelper;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

import d.d_2;
import d.f_2;

public final class ResultSetter implements d_2 {

  public final PickAbsoluteFolderPathViewModel viewModel;

  public ResultSetter(PickAbsoluteFolderPathViewModel viewModel) { this.viewModel = viewModel; }

  @Override
  @SuppressWarnings("unchecked")
  public final Object a(f_2 task) {
    // A missing task result is treated as the user cancelling, so every call posts exactly one
    // action.
    Object result = AppHelper.getResultOrNull(task);
    viewModel.callbackLiveData.setValue(
      (ValueCallback<PickerHost>) (result != null ? result : CancelAction.instance));
    return null;
  }
}

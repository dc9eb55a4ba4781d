/*
 * Reacts to a permission request result by posting LaunchPickerAction to the view model's
 * callbackLiveData, which makes the observing PickerHost launch the picker.
 */
package app.folder.prescopedstorage;

import app.lifecycle2.FragmentContextProvider;
import app.media2.AppHelper;
import app.permission.PermissionResult;
import app.permission.ResultCallback;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

public final class PermissionResultHandler implements ResultCallback {

  public final PickAbsoluteFolderPathViewModel viewModel;

  public PermissionResultHandler(PickAbsoluteFolderPathViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onResult(PermissionResult result) {
    PickAbsoluteFolderPathViewModel viewModel = this.viewModel;
    // Checks the permissions again against the host's context instead of trusting the result. The
    // request host must therefore be a FragmentContextProvider, or the cast throws.
    boolean hasPermissions = AppHelper.hasPermissions(
      ((FragmentContextProvider) result.request.host).getContext(), result.request.permissions);
    // The picker is launched only when every permission is held. Any other result posts nothing.
    if (hasPermissions) {
      viewModel.callbackLiveData.setValue(LaunchPickerAction.instance);
    }
  }
}

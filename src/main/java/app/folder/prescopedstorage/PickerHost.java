package app.folder.prescopedstorage;

import app.lifecycle2.OwnerProvider;
import app.permission.PermissionRequest;
import app.tiles.DeprecatedMarker;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

import java.io.File;

/**
 * The presenter registered with the {@linkplain PickAbsoluteFolderPathViewModel view model}.
 *
 * @see PickAbsoluteFolderPathViewModel
 */
public interface PickerHost {

  AbsoluteFolderPathPreference getPreference();

  /**
   * LaunchPickerAction passes this launcher, together with getRequestCodeValue, to the view
   * model's launchIntent.
   */
  DeprecatedMarker getResultAction();

  int getRequestCodeValue();

  void setResultHandler(PermissionRequest request);

  /**
   * This becomes the permission request host. PreferenceConsumer and PermissionResultHandler both
   * cast it to FragmentContextProvider.
   */
  OwnerProvider getResultHandler();

  /**
   * Callback for when the picked folder is read only.
   *
   * @param file - The read-only folder
   */
  void onPathPicked(File file);

  /**
   * Callback for when the user does not select a folder.
   */
  void onCancel();

  /**
   * @return the view model.
   */
  PickAbsoluteFolderPathViewModel getViewModel();

  /** The folder preference's names: the picker (the view model), its launcher and request code. */
  default PickAbsoluteFolderPathViewModel getPicker() {
    return getViewModel();
  }

  default DeprecatedMarker getMarker() {
    return getResultAction();
  }

  default int getRequestCode() {
    return getRequestCodeValue();
  }
}

/*
 * Turns an activity result into the action a PickerHost should run. The view model's path picker
 * resolves the request code and returned intent, and call() wraps the outcome as a
 * ValueCallback<PickerHost>, so all of the resolution work runs on whichever thread invokes
 * call().
 */
package app.folder.prescopedstorage;

import android.content.Intent;

import app.lifecycle2.ValueCallback;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

import java.util.concurrent.Callable;

public final class ActivityResultCallable implements Callable<ValueCallback<PickerHost>> {

  public final PickAbsoluteFolderPathViewModel viewModel;
  public final int requestCode;
  public final Intent data;

  public ActivityResultCallable(PickAbsoluteFolderPathViewModel viewModel, int requestCode, Intent data) {
    this.viewModel = viewModel;
    this.requestCode = requestCode;
    this.data = data;
  }

  @Override
  public final ValueCallback<PickerHost> call() {
    ValueCallback<PickerHost> callback;
    try {
      // An empty resolve result (no folder chosen) becomes CancelAction. A resolved folder becomes
      // FileResultAction, which stores its path.
      callback = viewModel.pathPicker.resolvePath(requestCode, data)
        .<ValueCallback<PickerHost>>map(FileResultAction::new)
        .orElse(CancelAction.instance);
    } catch (ReadOnlyFolderException e) {
      // A folder that could not be created or is not writable is handed on as FolderPathAction, so
      // the host's onPathPicked receives it and no path is set.
      callback = new FolderPathAction(e.folder);
    }
    return callback;
  }
}

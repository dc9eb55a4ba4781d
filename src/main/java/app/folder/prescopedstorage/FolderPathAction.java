package app.folder.prescopedstorage;

import app.lifecycle2.ValueCallback;

import java.io.File;

/**
 * The action object when a readonly file path is returned to the client
 *
 * @see ReadOnlyFolderException
 */
public class FolderPathAction implements ValueCallback<PickerHost> {

  public final File file;

  public FolderPathAction(File file) {this.file = file;}

  @Override
  public void accept(PickerHost presenter) {
    // Passes on the folder that failed validation. The preference path is left unchanged.
    presenter.onPathPicked(file);
  }
}

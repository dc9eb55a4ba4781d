package app.folder.prescopedstorage;

import app.lifecycle2.ValueCallback;

import java.io.File;

/**
 * The action object when a picker file system result has been returned to the client
 */
public class FileResultAction implements ValueCallback<PickerHost> {

  public final File file;

  public FileResultAction(File file) {this.file = file;}

  @Override
  public void accept(PickerHost presenter) {
    // The preference always receives an absolute path, even when the file was built from a
    // relative one.
    presenter.getPreference().setPath(file.getAbsolutePath());
  }
}

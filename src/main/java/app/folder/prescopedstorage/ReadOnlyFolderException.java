package app.folder.prescopedstorage;

import java.io.File;

/**
 * The exception that indicates that the folder is not writable
 */
public class ReadOnlyFolderException extends RuntimeException {

  /**
   * Kept so the catcher can pass the exact folder on to the host.
   */
  public final File folder;

  public ReadOnlyFolderException(File folder) {
    super("folder=" + folder + " is read only");
    this.folder = folder;
  }
}

/*
 * Turns a resolved path into a usable folder. It creates the folder if it is missing, or otherwise
 * requires it to be writable, and throws ReadOnlyFolderException when either check fails. A valid
 * folder is saved under the storage's pickedPath when that value is non-null.
 */
package app.folder.prescopedstorage;

import java.util.Optional;
import java.util.function.Function;

import java.io.File;

public final class PathValidator implements Function<String, File> {

  public final PathStorage storage;

  public PathValidator(PathStorage storage) {this.storage = storage;}

  @Override
  public final File apply(String path) {
    File folder = new File(path);

    final boolean validFolder;
    if (!folder.exists()) {
      validFolder = folder.mkdirs();
    } else {
      validFolder = folder.canWrite();
    }


    if (!validFolder) { throw new ReadOnlyFolderException(folder); }

    Optional.ofNullable(storage.pickedPath)
      .ifPresent(new PathSaver(storage, folder));

    return folder;
  }
}

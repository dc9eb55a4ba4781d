/*
 * Stores the folder's absolute path in the storage's preferences under the key it is given.
 * PathValidator passes the storage's pickedPath as that key.
 */
package app.folder.prescopedstorage;

import java.util.function.Consumer;

import java.io.File;

public final class PathSaver implements Consumer<String> {

  public final PathStorage storage;
  public final File folder;

  public PathSaver(PathStorage storage, File folder) {
    this.storage = storage;
    this.folder = folder;
  }

  @Override
  public final void accept(String path) {
    storage.preferences.putString(path, folder.getAbsolutePath());
  }
}

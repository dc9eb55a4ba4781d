/*
 * Implements the absolute folder picker on top of an open-document-tree contract. launchIntent
 * starts the picker activity through the launcher's activity. resolvePath maps the parsed result
 * uri through UriToFileResolver to a path string, and then through PathValidator to a writable
 * File. setPath records pickedPath, which PathValidator later uses as the preference key when it
 * saves the chosen folder.
 */
package app.folder.prescopedstorage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.data.uri.ContextHolder;
import app.intent.ActivityIntentContract;
import app.intent.OpenDocumentTreeContract;
import app.permission.Permission;
import app.prefs.PrefsStore;
import app.tiles.ApplicationInitializerHolder;
import app.tiles.DeprecatedMarker;
import app.ui.preferences.folder.absolute.FolderPathPicker;

import java.util.Optional;

import java.io.File;

public class PathStorage implements FolderPathPicker {

  /**
   * Null until setPath is called. While it is null, a resolved folder is still validated but
   * nothing is saved.
   */
  public String pickedPath;
  public final Context context;
  public final ActivityIntentContract<Uri> documentUris;
  public final ContextHolder pathResolver;
  public final PrefsStore preferences;

  @SuppressWarnings("WeakerAccess")
  public PathStorage(
    Context context,
    OpenDocumentTreeContract documentUris,
    ContextHolder pathResolver,
    PrefsStore preferences) {
    this.context = context;
    this.documentUris = documentUris;
    this.pathResolver = pathResolver;
    this.preferences = preferences;
  }

  @Override
  public void launchIntent(DeprecatedMarker launcher, int requestCode) {
    // Throws instead of launching when storage permission is denied, so callers must obtain the
    // permission first.
    if (Permission.storagePermission().isDenied(context)) {
      throw new SecurityException("Missing write permission");
    }
    Intent intent = documentUris.createIntent();
    ((ApplicationInitializerHolder) launcher).activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public void setPath(String path) {
    pickedPath = path;
  }

  @Override
  public Optional<File> resolvePath(int requestCode, Intent data) {
    return documentUris.parseResultOptional(requestCode, data)
      .map(new UriToFileResolver(this))
      .map(new PathValidator(this));
  }
}

/*
 * Contract for launching the folder picker, recording a path and turning an activity result into
 * an optional folder.
 */
package app.folder.prescopedstorage;

import android.content.Intent;

import app.tiles.DeprecatedMarker;

import java.util.Optional;

import java.io.File;

public interface PathPickerHost {

  void launchIntent(DeprecatedMarker action, int code);

  void setPath(String path);

  Optional<File> resolvePath(int requestCode, Intent data);
}

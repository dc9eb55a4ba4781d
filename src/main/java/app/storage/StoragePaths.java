/*
 * Resolves the screenshot and video output folders from stored preferences. When nothing is
 * stored, it falls back to a ScreenshotCapture folder under the public Pictures or Movies
 * directory. The static methods take the PrefsStore directly, and the two folder-path methods
 * delegate to them.
 */
package app.storage;

import android.os.Environment;

import app.prefs.PrefsStore;

import java.io.File;

public class StoragePaths {

  public final PrefsStore settings;
  /** The same settings, the folder paths are read from. */
  public final PrefsStore preferences;

  public StoragePaths(PrefsStore settings) {
    this.settings = settings;
    this.preferences = settings;
  }

  /** The screenshot folder. */
  public static String primaryFolderPath(PrefsStore settings) {
    return getScreenshotDir(settings);
  }

  /** The recordings folder. */
  public static String secondaryFolderPath(PrefsStore settings) {
    return getVideoDir(settings);
  }

  public static String getScreenshotDir(PrefsStore settings) {
    File galleryDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    File appDir = new File(galleryDir, "ScreenshotCapture");
    // Example: with no screenshot.output.dir stored, the result is the Pictures directory path
    // followed by /ScreenshotCapture; a stored value is returned unchanged.
    return settings.getString("screenshot.output.dir",
        appDir.getAbsolutePath());
  }

  public static String getVideoDir(PrefsStore settings) {
    File galleryDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    File appDir = new File(galleryDir, "ScreenshotCapture");
    return settings.getString("video.save.location",
        appDir.getAbsolutePath());
  }
}

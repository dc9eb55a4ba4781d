/*
 * Single-method callback that is given the SelectScreenshotRelativeFolderPathFragment when
 * onPathSelected is called.
 */
package app.preferences.folder.callback;

import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment;

public interface ScreenshotFolderPathCallback {
    void onPathSelected( SelectScreenshotRelativeFolderPathFragment fragment);
}

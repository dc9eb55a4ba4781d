/*
 * Declares one callback, onFolderSelected, which receives the relative-folder-path selection
 * fragment.
 */
package app.screenrecorder.settings.folder;

import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.SelectScreenRecorderRelativeFolderPathFragment;

public interface FolderPathListener {

  void onFolderSelected(SelectScreenRecorderRelativeFolderPathFragment fragment);
}

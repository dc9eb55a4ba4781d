package app.screenrecorder.settings.folder;

public interface FolderPathListener {

  /**
   * Called with the fragment in which a folder was selected.
   */
  void onFolderSelected(SelectScreenRecorderRelativeFolderPathFragment fragment);
}

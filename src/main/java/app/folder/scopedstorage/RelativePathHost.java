/*
 * Contract for the presenter behind a relative folder path preference, which supplies the fragment
 * owner, the request code and the preference itself.
 */
package app.folder.scopedstorage;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

public interface RelativePathHost {

  Fragment getLifecycleOwner();

  int getRequestCodeValue();

  void reset();

  RelativeFolderPathPreference getPreference();

  /** The folder preference's click: opens the folder picker. */
  default void onClick() {
    reset();
  }
}

package app.folder.scopedstorage;

import c.p.c.l_2;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

/**
 * Supplies the lifecycle owner and request code used to look up the navigation destination.
 */
public interface RelativePathHost {

  l_2 getLifecycleOwner();

  int getRequestCodeValue();

  void reset();

  RelativeFolderPathPreference getPreference();
}

/*
 * Handles a relative folder path result. When the value is a String, it writes the path to
 * PrefsStore under the preference's folder title and then sets the path on the preference. Values
 * of any other type are ignored.
 */
package app.folder.scopedstorage;

import androidx.lifecycle.Observer;

import app.prefs.PrefsStore;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

public final class PathChangeObserver implements Observer {

  public final RelativePathHost host;

  public PathChangeObserver(RelativePathHost host) {this.host = host;}

  @Override
  public final void onChanged(Object changed) {
    RelativePathHost host = this.host;
    final RelativeFolderPathPreference pref;
    if (changed instanceof String) {
      String path = (String) changed;
      pref = host.getPreference();
      PrefsStore.getInstance(pref.context).putString(pref.getFolderTitle(), path);
      pref.setPath(path);
    }
  }
}

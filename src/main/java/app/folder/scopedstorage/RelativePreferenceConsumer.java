/*
 * Makes a RelativePathHost the preference's presenter and subscribes it to the relative folder
 * path result for its fragment and request code.
 */
package app.folder.scopedstorage;

import app.data.live.ObserveKeyConsumer;
import app.media2.AppHelper;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import java.util.function.Consumer;

public final class RelativePreferenceConsumer implements Consumer<RelativeFolderPathPreference> {

  public final RelativePathHost host;

  public RelativePreferenceConsumer(RelativePathHost host) {this.host = host;}

  @Override
  public final void accept(RelativeFolderPathPreference pref) {
    final RelativePathHost host = this.host;

    pref.presenter = host;
    Fragment owner = host.getLifecycleOwner();
    final int requestCode = host.getRequestCodeValue();
    PathChangeObserver listener = new PathChangeObserver(host);
    // Nothing is observed when no navigation destination is found. Otherwise ObserveKeyConsumer is
    // given the key key_relative_folder_path, the fragment as owner and a PathChangeObserver for
    // this host.
    AppHelper.getNavDestination(owner, requestCode)
      .ifPresent(new ObserveKeyConsumer("key_relative_folder_path", owner, listener));
  }
}

/*
 * Binds a PickerHost to an absolute folder path preference. It seeds the view model's path picker
 * with the preference's current path, then passes the host to the view model's observe with the
 * result handler's fragment as owner. Finally it makes the host the preference's presenter.
 */
package app.folder.prescopedstorage;

import app.lifecycle2.FragmentContextProvider;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.util.function.Consumer;

public final class PreferenceConsumer implements Consumer<AbsoluteFolderPathPreference> {

  public final PickerHost host;

  public PreferenceConsumer(PickerHost host) { this.host = host; }

  @Override
  public final void accept(AbsoluteFolderPathPreference pref) {
    final PickerHost host = this.host;
    String path = pref.path;
    host.getViewModel().pathPicker.setPath(path);
    host.getViewModel().observe(((FragmentContextProvider) host.getResultHandler()).fragment, host);
    pref.presenter = host;
  }
}

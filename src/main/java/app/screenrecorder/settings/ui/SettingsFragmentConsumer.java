/*
 * Declares a single-method callback that receives the screen recorder settings fragment.
 */
package app.screenrecorder.settings.ui;

import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;

public interface SettingsFragmentConsumer {
  void accept(ScreenRecorderSettingsFragment fragment);
}

package app.screenrecorder.settings.ui;

public interface SettingsFragmentConsumer {
  /**
   * Receives the screen recorder settings fragment to act upon.
   */
  void accept(ScreenRecorderSettingsFragment fragment);
}

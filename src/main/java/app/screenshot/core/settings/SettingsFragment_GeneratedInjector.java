package app.screenshot.core.settings;

import app.core.settings.SettingsFragmentInjector;

/**
 * The fragment component's face that the settings fragments' Hilt bases cast to.
 */
public interface SettingsFragment_GeneratedInjector extends SettingsFragmentInjector {
}

/*
 * Declares the injection call through which the settings activity receives its dependencies.
 */
package app.core.settings;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface SettingsEntryPoint {

    void injectSettingsActivity(com.tools.screenshot.settings.SettingsActivity settingsActivity);
}

/*
 * Declares the injection call through which the settings fragment receives its dependencies.
 */
package app.core.settings;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface SettingsFragmentInjector {

    void injectSettingsFragment(com.tools.screenshot.settings.SettingsFragment settingsFragment);
}

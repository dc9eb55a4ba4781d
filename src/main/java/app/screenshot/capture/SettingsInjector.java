/*
 * Injection contract for filling a ScreenshotSettingsFragment with its dependencies.
 */
package app.screenshot.capture;

import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;

public interface SettingsInjector {
    void injectSettings(ScreenshotSettingsFragment settings);
}

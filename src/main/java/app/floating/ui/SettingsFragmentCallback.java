/*
 * Callback interface that receives the floating button settings fragment once it is ready.
 */
package app.floating.ui;

import com.tools.screenshot.service.trigger.floating.FloatingButtonSettingsFragment;

public interface SettingsFragmentCallback {
    void onSettingsFragmentReady(FloatingButtonSettingsFragment settingsFragment);
}

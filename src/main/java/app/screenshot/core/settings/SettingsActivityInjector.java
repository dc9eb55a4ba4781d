/*
 * Context-available listener that injects the settings activity through its generated component,
 * cast to SettingsEntryPoint, the first time a context arrives.
 */
package app.screenshot.core.settings;

import android.content.Context;

import com.tools.screenshot.settings.Hilt_SettingsActivity;
import com.tools.screenshot.settings.SettingsActivity;

import app.core.settings.SettingsEntryPoint;

/**
 * Injects the settings activity once, when its context becomes available.
 */
public class SettingsActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final Hilt_SettingsActivity activity;

    public SettingsActivityInjector(Hilt_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag turns later context callbacks into no-ops, so fields are never
        // injected twice. The flag is set before injecting, so a failed injection is not tried
        // again.
        if (!activity.injected) {
            activity.injected = true;
            ((SettingsEntryPoint) activity.generatedComponent()).injectSettingsActivity((SettingsActivity) activity);
        }
    }
}

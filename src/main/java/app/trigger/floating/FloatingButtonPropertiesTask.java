/*
 * A Callable that reads the floating button's size and opacity from the presenter's preferences
 * and returns them as properties, converting the size from dp to pixels and the opacity to a
 * fraction.
 */
package app.trigger.floating;

import com.tools.screenshot.service.trigger.floating.FloatingButtonOpacityPreference;
import com.tools.screenshot.trigger.PreferenceFloatingButton;
import app.data.live.DisplayUnit;

import java.util.concurrent.Callable;

public final class FloatingButtonPropertiesTask implements Callable {
    public final PreferenceFloatingButton presenter;

    public FloatingButtonPropertiesTask(PreferenceFloatingButton preferenceFloatingButton) {
        this.presenter = preferenceFloatingButton;
    }

    @Override
    public final Object call() {
        PreferenceFloatingButton preferenceFloatingButton = this.presenter;
        // Missing keys fall back to 32 dp for the size and 70 for the opacity before conversion.
        return new FloatingButtonProperties(DisplayUnit.DP.toPx(preferenceFloatingButton.preferences.getInt("pref_floating_btn_size_v2", 32)), FloatingButtonOpacityPreference.toFraction(preferenceFloatingButton.preferences.getInt("pref_floating_btn_opacity", 70)));
    }
}

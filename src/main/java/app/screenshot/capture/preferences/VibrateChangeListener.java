/*
 * Sends a "vibrate_on_screenshot" analytics event carrying the new value as text, e.g. "false",
 * then returns true so the change is saved; the single INSTANCE holds no state.
 */
package app.screenshot.capture.preferences;

import androidx.preference.Preference;

import app.analytics.AnalyticsEvent;

import app.media2.AppHelper;

public final class VibrateChangeListener implements Preference.OnPreferenceChangeListener {
    public static final VibrateChangeListener INSTANCE = new VibrateChangeListener();

    @Override
    public final boolean onPreferenceChange(Preference p, Object newValue) {
        vibrate(newValue.toString());
        return true;
    }

    private void vibrate(String newValue){
        AnalyticsEvent event = AppHelper.createAdBuilder();
        event.eventName = "vibrate_on_screenshot";
        event.withValue(newValue.toString());
        event.send();
    }

}

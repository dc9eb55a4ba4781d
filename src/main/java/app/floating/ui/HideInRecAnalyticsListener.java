/*
 * Stateless preference listener that only sends an analytics event with the new hide-in-recording
 * value.
 */
package app.floating.ui;

import androidx.preference.Preference;

import app.analytics.AnalyticsEvent;
import app.media2.AppHelper;

public final class HideInRecAnalyticsListener implements Preference.OnPreferenceChangeListener {

    public static final HideInRecAnalyticsListener INSTANCE = new HideInRecAnalyticsListener();

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // tracking
        AnalyticsEvent event = AppHelper.newEvent();
        event.eventName = "hide_floating_btn_in_rec";
        event.withValue(newValue.toString());
        event.send();
        // Always returning true means the change is never vetoed.
        return true;
    }
}

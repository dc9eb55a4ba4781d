/*
 * Sends a "preview_screenshot" analytics event carrying the new value as text, e.g. "true", then
 * returns true so the change is saved; the single INSTANCE holds no state.
 */
package app.screenshot.capture.preferences;

import androidx.preference.Preference;

import app.analytics.AnalyticsEvent;

import app.media2.AppHelper;

public final class PreviewChangeListener implements Preference.OnPreferenceChangeListener {
    public static final PreviewChangeListener INSTANCE = new PreviewChangeListener();

    @Override
    public final boolean onPreferenceChange(Preference p, Object newValue){
        preview(newValue.toString());
        return true;
    }

    private void preview(String newValue) {
        AnalyticsEvent event = AppHelper.createAdBuilder();
        event.eventName = "preview_screenshot";
        event.withValue(newValue.toString());
        event.send();
    }

}

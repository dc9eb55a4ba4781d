/*
 * Stateless preference listener that logs each opacity change with its new value and returns true
 * so the change is kept.
 */
package app.floating.ui;

import androidx.preference.Preference;

import app.tracking.EventLogger;

public final class OpacityPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    public static final OpacityPreferenceChangeListener INSTANCE = new OpacityPreferenceChangeListener();

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventLogger.logEvent("floating_circle_opacity_change", newValue);
        return true;
    }
}

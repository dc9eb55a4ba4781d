/*
 * Stateless preference listener that logs each floating circle size change with its new value and
 * returns true so the change is kept.
 */
package app.floating.ui;

import androidx.preference.Preference;

import app.tracking.EventLogger;

public final class SizePreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    public static final SizePreferenceChangeListener INSTANCE = new SizePreferenceChangeListener();

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventLogger.logEvent("floating_circle_size_change", newValue);
        return true;
    }
}

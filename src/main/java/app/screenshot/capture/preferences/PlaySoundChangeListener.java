/*
 * When the sound preference changes, shows the chosen option's name as the summary and builds an
 * analytics event naming it; returning true lets the new value be stored.
 */
package app.screenshot.capture.preferences;

import androidx.preference.Preference;

import app.analytics.AnalyticsEvent;

import app.media2.AppHelper;

import com.tools.screenshot.screenshooter.preferences.PlaySoundPreference;

public final class PlaySoundChangeListener implements Preference.OnPreferenceChangeListener {
    public final PlaySoundPreference preference;
    public final String[] soundNames;

    public PlaySoundChangeListener(PlaySoundPreference preference, String [] soundNames) {
        this.preference = preference;
        this.soundNames = soundNames;
    }

    @Override
    public final boolean onPreferenceChange(Preference pref, Object prefValue){
        updateValue(prefValue.toString());
        return true;
    }

    private void updateValue(String prefValue) {
        // The value must be a decimal index into soundNames, e.g. "2" shows soundNames[2]; a
        // non-numeric value throws NumberFormatException and an index past the end throws
        // ArrayIndexOutOfBoundsException.
        int soundPos = Integer.parseInt(prefValue);
        String newValue = soundNames[soundPos];
        preference.setSummary(newValue);
        AnalyticsEvent event = AppHelper.createAdBuilder();
        event.eventName = "play_screenshot_sound_setting_change";
        event.withValue(newValue.toString());
    }


}

/*
 * Listener for the hide-floating-button preference. It enables the hide-in-recording preference
 * only while the button is not being hidden, then sends an analytics event carrying the new value.
 */
package app.floating.ui;

import androidx.preference.Preference;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;

import app.analytics.AnalyticsEvent;
import app.media2.AppHelper;

import java.util.Objects;

public final class HideFloatingButtonPreferenceListener implements Preference.OnPreferenceChangeListener {

    public final BasePreferenceFragment fragment;

    public HideFloatingButtonPreferenceListener(BasePreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The new value is parsed from text, so "true" in any letter case disables the dependent
        // preference and any other value enables it.
        boolean enabled = !Boolean.parseBoolean(newValue.toString());
        Preference hideInRecPreference = fragment.findPreference("pref_hide_floating_button_in_rec");
        // Throws if the fragment has no preference with that key.
        Objects.requireNonNull(hideInRecPreference);
        hideInRecPreference.setEnabled(enabled);

        // tracking
        AnalyticsEvent event = AppHelper.newEvent();
        event.eventName = "hide_floating_btn";
        event.withValue(newValue.toString());
        event.send();
        // Returning true accepts the change so it is stored.
        return true;
    }
}

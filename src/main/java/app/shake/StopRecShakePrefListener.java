package app.shake;

import androidx.preference.Preference;

import app.analytics.item.AnalyticsItem;

import c.d0.f_2;

/**
 * Logs each change of the stop-recording-on-shake preference as an analytics item.
 */
public final class StopRecShakePrefListener implements Preference.OnPreferenceChangeListener {
    public static final StopRecShakePrefListener INSTANCE = new StopRecShakePrefListener();

    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
        final AnalyticsItem builder = AnalyticsItem.preference();
        builder.itemId = "stop_rec_on_shake_" + newValue;
        f_2.R(builder);
        // Returning true lets the preference store the new value.
        return true;
    }
}

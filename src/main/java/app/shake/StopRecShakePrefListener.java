/*
 * Logs an analytics select-item event when the attached preference changes. The item id is
 * "stop_rec_on_shake_" plus the new value, for example "stop_rec_on_shake_false" for a Boolean
 * false. Returning true lets the change be saved.
 */
package app.shake;

import androidx.preference.Preference;

import app.analytics.item.AnalyticsItem;

import app.media2.AppHelper;

public final class StopRecShakePrefListener implements Preference.OnPreferenceChangeListener {
    public static final StopRecShakePrefListener INSTANCE = new StopRecShakePrefListener();

    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
        final AnalyticsItem builder = AnalyticsItem.preference();
        builder.itemId = "stop_rec_on_shake_" + newValue;
        AppHelper.logSelectItem(builder);
        return true;
    }
}

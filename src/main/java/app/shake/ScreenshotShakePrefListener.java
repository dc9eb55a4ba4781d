/*
 * Logs an analytics select-item event when the preference it is attached to changes. The item id
 * is "screenshot_on_shake_" plus the new value, for example "screenshot_on_shake_true" for a
 * Boolean true. Returning true lets the change be saved.
 */
package app.shake;

import androidx.preference.Preference;

import app.analytics.item.AnalyticsItem;

import app.media2.AppHelper;

public final class ScreenshotShakePrefListener implements Preference.OnPreferenceChangeListener {
    public static final ScreenshotShakePrefListener INSTANCE = new ScreenshotShakePrefListener();

    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
        final AnalyticsItem builder = AnalyticsItem.preference();
        builder.itemId = "screenshot_on_shake_" + newValue;
        AppHelper.logSelectItem(builder);
        return true;
    }
}

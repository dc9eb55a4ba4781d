/*
 * A list preference for screen recording quality that feeds AbstractListPreference through
 * overrides for key, items, default item, icon and title. The options and the default are computed
 * once, when the class is loaded: the supported qualities, and the preferred quality or
 * QUALITY_HIGH if none is found.
 */
package com.tools.screenshot.screenrecorder.quality;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import app.pref.icon.IconBinder;
import app.pref.icon.ResourceIconBinder;
import app.prefs.PrefKeySource;
import app.recording.quality.RecordingQuality;

import java.util.List;

public class RecordingQualityPreference extends AbstractListPreference {

    /**
     * Shared by every instance; the settings fragment checks its size to decide how to handle this
     * preference.
     */
    public static final List<RecordingQuality> QUALITY_OPTIONS = RecordingQuality.supportedQualities();
    /**
     * findPreferred returns an Optional, so QUALITY_HIGH is used when it is empty.
     */
    public static final RecordingQuality DEFAULT_QUALITY = RecordingQuality.findPreferred().orElse(RecordingQuality.QUALITY_HIGH);
    public static final String DEFAULT_QUALITY_KEY = DEFAULT_QUALITY.getValue(null);

    public RecordingQualityPreference(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleAttr_res) {
        super(context, attributeSet, defStyleAttr, defStyleAttr_res);
    }

    public RecordingQualityPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public RecordingQualityPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RecordingQualityPreference(Context context) {
        super(context);
    }

    @Override
    public String getPreferenceKey(Context context) {
        // Must match the key the settings fragment passes to bindPreference.
        return "pref_key_screen_rec_quality";
    }

    @Override
    public PrefKeySource getDefaultItem(Context context) {
        // Returns the class-wide default, so each instance reports the same default item.
        return getDefaultQuality();
    }

    public RecordingQuality getDefaultQuality() {
        return DEFAULT_QUALITY;
    }

    @Override
    public List<RecordingQuality> getItems(Context context) {
        return QUALITY_OPTIONS;
    }

    @Override
    public IconBinder getIconBinder() {
        // A new binder is built on each call.
        return new ResourceIconBinder(R.drawable.ic_high_quality_black_24dp);
    }

    @Override
    public String getTitleText(Context context) {
        return context.getString(R.string.quality);
    }
}

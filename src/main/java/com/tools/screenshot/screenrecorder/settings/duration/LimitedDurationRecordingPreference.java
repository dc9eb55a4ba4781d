/*
 * A switch in the preference screen that shows whether a recording duration limit is stored, with
 * the limit's amount and unit in its summary. Every constructor calls initialize, which builds a
 * DurationSettings over a PrefsStore for the application context, sets the icon and title, fills
 * the summary, and hands toggles to a DurationToggleListener that holds this preference.
 */
package com.tools.screenshot.screenrecorder.settings.duration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import app.prefs.PrefsStore;
import app.screenrecorder.settings.duration.DurationSettings;
import app.screenrecorder.settings.duration.DurationToggleListener;

public class LimitedDurationRecordingPreference extends SwitchPreferenceCompat
{
    /**
     * Created in initialize. updateSummary reads it, so it must exist before that call.
     */
    public DurationSettings durationHelper;

    public LimitedDurationRecordingPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    public final void initialize(Context context)
    {
        durationHelper = new DurationSettings(context, PrefsStore.createInstance(context.getApplicationContext()));
        // Not persistent, so the checked state comes from DurationSettings in updateSummary rather
        // than from the switch's own saved value.
        setPersistent(false);
        setIcon(R.drawable.ic_baseline_timer_24);
        setTitle(context.getString(R.string.limited_duration_rec_pref_title));
        updateSummary(context);

        setOnPreferenceChangeListener(new DurationToggleListener(this));
    }

    public final void updateSummary(Context context)
    {
        // The switch is on only while a duration is stored.
        setChecked(durationHelper.hasStoredDuration());

        // The format string takes the amount first, then the unit's label string.
        setSummary(context.getString(R.string.limited_duration_rec_pref_summary, durationHelper.getAmount(),
                getContext().getString(durationHelper.getUnit().labelRes)));
    }

    public LimitedDurationRecordingPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public LimitedDurationRecordingPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize(context);
    }

    public LimitedDurationRecordingPreference(Context context)
    {
        super(context);
        initialize(context);
    }
}

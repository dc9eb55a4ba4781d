/*
 * A switch preference that turns on stopping the recording when the screen goes off. It is off by
 * default, and every constructor sets it up the same way.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

public class StopRecOnScreenOffPreference extends SwitchPreferenceCompat {

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleAttr_res) {
        super(context, attrs, defStyleAttr, defStyleAttr_res);
        initPreference(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public StopRecOnScreenOffPreference(Context context) {
        super(context);
        initPreference(context);
    }

    /**
     * Shared by all four constructors, so the key, default, icon, title and summary stay the same
     * however the preference is inflated. The default of false applies only until a value is
     * stored.
     */
    public final void initPreference(Context context) {
        setKey("pref_stop_rec_on_screen_off");
        setDefaultValue(false);
        setIcon(R.drawable.ic_baseline_power_settings_new_24);
        setTitle(context.getString(R.string.stop_rec_on_screen_off_setting_title));
        setSummary(context.getString(R.string.stop_rec_on_screen_off_setting_summary));
    }


}

/*
 * A settings switch that turns stop-recording-on-shake on or off, stored as a boolean under the
 * key pref_stop_rec_on_shake and off by default. Each constructor calls initPreference after the
 * superclass constructor, so the key, icon, texts and listener set in code replace anything given
 * in XML. Changes go to the shared StopRecShakePrefListener instance.
 */
package com.tools.screenshot.service.trigger.shake;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import app.shake.StopRecShakePrefListener;

import com.tools.screenshot.R;

public class StopRecordingOnShakePreference extends SwitchPreferenceCompat {

    public StopRecordingOnShakePreference(Context context) {
        super(context);
        initPreference(context);
    }

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        // The stored value is read back by this key, so renaming it starts every user from the
        // default of false.
        setKey("pref_stop_rec_on_shake");
        setDefaultValue(false);
        setIcon(R.drawable.ic_stop_black_24dp);
        setTitle(context.getString(R.string.stop_rec_on_shake_setting_title));
        setSummary(context.getString(R.string.stop_rec_on_shake_setting_summary));
        setOnPreferenceChangeListener(StopRecShakePrefListener.INSTANCE);
    }
}

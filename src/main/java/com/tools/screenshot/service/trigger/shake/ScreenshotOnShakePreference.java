/*
 * A settings switch that turns screenshot-on-shake on or off, stored as a boolean under the key
 * pref_screenshot_on_shake and off by default. Each constructor runs initPreference after the
 * superclass constructor has read any XML attributes. The key, icon, title, summary and change
 * listener set in code therefore replace values given in layout XML. Changes are handed to the
 * shared ScreenshotShakePrefListener instance.
 */
package com.tools.screenshot.service.trigger.shake;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import app.shake.ScreenshotShakePrefListener;

import com.tools.screenshot.R;

public class ScreenshotOnShakePreference extends SwitchPreferenceCompat {

    public ScreenshotOnShakePreference(Context context) {
        super(context);
        initPreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        // The stored value is read back by this key, so renaming it starts every user from the
        // default of false.
        setKey("pref_screenshot_on_shake");
        setDefaultValue(false);
        setIcon(R.drawable.ic_baseline_vibration_24);
        setTitle(context.getString(R.string.screenshot_on_shake_setting_title));
        setSummary(context.getString(R.string.screenshot_on_shake_setting_summary));
        setOnPreferenceChangeListener(ScreenshotShakePrefListener.INSTANCE);
    }
}

/*
 * Switch preference for vibrating on screenshot, set up in code the same way from each
 * constructor, with an off default and a shared change listener. ScreenshotSettingsFragment
 * removes it by this key on devices that report no vibrator.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import app.screenshot.capture.preferences.VibrateChangeListener;

public class VibrateOnScreenshotPreference extends SwitchPreferenceCompat {
    public VibrateOnScreenshotPreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public VibrateOnScreenshotPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public VibrateOnScreenshotPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public VibrateOnScreenshotPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        // This key must stay equal to the one ScreenshotSettingsFragment looks up, or the switch
        // would remain shown on devices without a vibrator.
        setKey("prefVibrateOnScreenshotV2");
        setDefaultValue(Boolean.FALSE);
        setIcon(R.drawable.ic_baseline_vibration_24);
        setTitle(context.getString(R.string.pref_vibrate_screenshot_title));
        setSummary(context.getString(R.string.pref_vibrate_screenshot_summary));
        setOnPreferenceChangeListener(VibrateChangeListener.INSTANCE);
    }
}

/*
 * Switch preference for showing a preview after a screenshot, configured entirely in code. Every
 * constructor calls initPreference after super, so the key, the default of false, the icon, the
 * texts and the change listener set there replace any given in XML attributes.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import app.screenshot.capture.preferences.PreviewChangeListener;

public class PreviewScreenshotPreference extends SwitchPreferenceCompat {
    public PreviewScreenshotPreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference();
    }

    public PreviewScreenshotPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference();
    }

    public PreviewScreenshotPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference();
    }

    public PreviewScreenshotPreference(Context context) {
        super(context);
        initPreference();
    }

    public final void initPreference() {
        setKey("pref_key_preview_screenshot_v2");
        setDefaultValue(Boolean.FALSE);
        setIcon(R.drawable.ic_baseline_visibility_24);
        setTitle(R.string.preview_screenshot_setting_title);
        setSummary(getContext().getString(R.string.preview_screenshot_setting_summary));
        // One shared listener instance serves every instance of this preference; it receives each
        // toggle before the new value is saved.
        setOnPreferenceChangeListener(PreviewChangeListener.INSTANCE);
    }
}

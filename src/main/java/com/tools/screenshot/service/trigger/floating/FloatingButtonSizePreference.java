/*
 * A seek bar preference set up in both constructors: key, a 32 dp default, a 1 to 96 range,
 * visible value, title and listener. DEFAULT_SIZE converts that default to pixels once, when the
 * class is initialized.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SeekBarPreference;

import com.tools.screenshot.R;

import app.data.live.DisplayUnit;
import app.floating.ui.SizePreferenceChangeListener;

/**
 * The floating button's size, a bar stored in dp under "pref_floating_btn_size_v2"; each change is
 * logged by SizePreferenceChangeListener.
 */
public class FloatingButtonSizePreference extends SeekBarPreference {

    public static final String KEY = "pref_floating_btn_size_v2";

    /** The stored default, in dp. */
    public static final int DEFAULT_SIZE_DP = 32;

    /** The default size in pixels. */
    public static final int DEFAULT_SIZE = DisplayUnit.DP.toPx(DEFAULT_SIZE_DP);

    public FloatingButtonSizePreference(Context context) {
        super(context);
        initPreference(context);
    }

    public FloatingButtonSizePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    /**
     * The key set here replaces any key from XML attributes, so this preference always stores
     * under KEY.
     */
    public final void initPreference(Context context) {
        setKey(KEY);
        setDefaultValue(DEFAULT_SIZE_DP);
        setMin(1);
        // Values are stored in dp from 1 to 96, not in pixels.
        setMax(96);
        setShowSeekBarValue(true);
        setTitle(context.getString(R.string.home_floating_button_size));
        setOnPreferenceChangeListener(SizePreferenceChangeListener.INSTANCE);
    }
}

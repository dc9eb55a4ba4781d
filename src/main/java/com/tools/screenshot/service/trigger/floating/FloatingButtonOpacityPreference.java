/*
 * A seek bar preference that sets itself up in both constructors: key, default, range, visible
 * value, title and change listener. toFraction turns the stored percentage into the alpha a view
 * uses.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SeekBarPreference;

import com.tools.screenshot.R;

import app.floating.ui.OpacityPreferenceChangeListener;

/**
 * The floating button's opacity, a bar stored as a percentage under "pref_floating_btn_opacity";
 * each change is logged by OpacityPreferenceChangeListener.
 */
public class FloatingButtonOpacityPreference extends SeekBarPreference {

    public static final String KEY = "pref_floating_btn_opacity";

    /** The stored default, in percent. */
    public static final int DEFAULT_PERCENT = 70;

    /** The default alpha. */
    public static final float DEFAULT_OPACITY = toFraction(DEFAULT_PERCENT);

    public FloatingButtonOpacityPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public FloatingButtonOpacityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    /**
     * final, so subclasses cannot change this setup, which runs from the constructors. The key set
     * here replaces any key from XML attributes.
     */
    public final void initPreference(Context context) {
        setKey(KEY);
        setDefaultValue(DEFAULT_PERCENT);
        // With a minimum of 1 the smallest alpha is 0.01, so this bar never makes the button fully
        // transparent.
        setMin(1);
        setMax(100);
        setShowSeekBarValue(true);
        setTitle(context.getString(R.string.home_floating_button_opacity));
        setOnPreferenceChangeListener(OpacityPreferenceChangeListener.INSTANCE);
    }

    /** A percentage as an alpha: 70 gives 0.7. */
    public static float toFraction(int percent) {
        // Float division keeps the fraction; integer division would turn 70/100 into 0.
        return percent / 100f;
    }
}

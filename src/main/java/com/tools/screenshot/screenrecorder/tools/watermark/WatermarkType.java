/*
 * Each kind carries its title string resource and builds its own settings fragment. The ordinal is
 * the number the extra holds, so reordering the constants changes what stored numbers mean.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

import app.cache.text.StringResourceTextSource;
import app.cache.text.TextSource;

/**
 * The watermark kinds, in the order of the "watermark_type" extra: 0 image, 1 text.
 */
public enum WatermarkType {
    IMAGE(R.string.image_watermark),
    TEXT(R.string.text_watermark);

    public final int titleRes;

    WatermarkType(int titleRes) {
        this.titleRes = titleRes;
    }

    public TextSource getTitle() {
        // Wraps the resource id rather than the text, so no context is needed here.
        return new StringResourceTextSource(titleRes);
    }

    /** A new settings fragment for this kind. */
    public Fragment getFragment() {
        // Each call returns a fresh fragment; every kind other than IMAGE gets the text settings.
        return this == IMAGE ? new ImageWatermarkSettingsFragment() : new TextWatermarkSettingsFragment();
    }
}

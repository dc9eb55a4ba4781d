package com.tools.screenshot.service.trigger.floating;

import app.data.live.DisplayUnit;

/**
 * The floating button's size preference, stored in dp under "pref_floating_btn_size_v2".
 */
public final class FloatingButtonSizePreference {

    public static final String KEY = "pref_floating_btn_size_v2";

    /** The stored default, in dp. */
    public static final int DEFAULT_SIZE_DP = 32;

    /** The default size in pixels. */
    public static final int DEFAULT_SIZE = DisplayUnit.DP.toPx(DEFAULT_SIZE_DP);

    private FloatingButtonSizePreference() {
    }
}

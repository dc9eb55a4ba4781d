package com.tools.screenshot.service.trigger.floating;

/**
 * The floating button's opacity preference, stored as a percentage under
 * "pref_floating_btn_opacity".
 */
public final class FloatingButtonOpacityPreference {

    public static final String KEY = "pref_floating_btn_opacity";

    /** The stored default, in percent. */
    public static final int DEFAULT_PERCENT = 70;

    /** The default alpha. */
    public static final float DEFAULT_OPACITY = toFraction(DEFAULT_PERCENT);

    private FloatingButtonOpacityPreference() {
    }

    /** A percentage as an alpha: 70 gives 0.7. */
    public static float toFraction(int percent) {
        return percent / 100f;
    }
}

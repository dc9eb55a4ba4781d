/*
 * Converts dp or sp values to whole pixels using the system display metrics.
 */
package app.data.live;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen units converted to pixels with the system display metrics.
 */
public enum DisplayUnit {
    DP(TypedValue.COMPLEX_UNIT_DIP),
    SP(TypedValue.COMPLEX_UNIT_SP);

    public final int unit;

    DisplayUnit(int unit) {
        this.unit = unit;
    }

    /** The value in this unit as whole pixels. */
    public int toPx(float value) {
        // Uses the system resources rather than an activity's, then rounds to the nearest pixel.
        // For example, at density 2.625, DP.toPx(10f) gives 26.25, which rounds to 26.
        return Math.round(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }

    /** Alias of toPx. */
    public int toPixels(float value) {
        return toPx(value);
    }
}
